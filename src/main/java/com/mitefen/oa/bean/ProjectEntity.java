package com.mitefen.oa.bean;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.m;
import io.realm.k;
import io.realm.q;
import io.realm.w;
import io.realm.z;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目相关bean
 */

public class ProjectEntity extends z implements k {
    /**
     * projectId is the Realm primary key. toDto and fromDto never touch it, so a DTO round trip
     * keeps the record's identity.
     */
    @PrimaryKey
    private long projectId;
    private int projectType;
    private String title;
    private int progress;
    private String description;
    private int status;
    private String startDate;
    private int weight;
    private String deadline;
    private w<Tag> tagList;
    private String client;
    private String manager;
    private long createTime;
    private String remark;
    private int stage;
    private w<Milestone> milestones;
    private Milestone leadMilestone;
    private String note;
    private long updateTime;

    /**
     * Gives tagList and milestones a new w each, so H() and N() are non-null on a freshly built
     * object.
     */
    public ProjectEntity() {
        if (this instanceof m) ((m) this).j_();
        setTagList(new w<Tag>());
        setMilestoneList(new w<Milestone>());
    }

    /**
     * Copies each tag and milestone into new objects, so the DTO shares none with this entity.
     * Milestone copies keep only id, name and date. The lead milestone is copied only when
     * present; otherwise it stays null.
     */
    public ProjectDto toDto() {
        ProjectDto dto = new ProjectDto();
        dto.setProjectType(z());
        dto.setTitle(A());
        dto.setProgress(B());
        dto.setDescription(C());
        dto.setStatus(D());
        dto.setStartDate(E());
        dto.setWeight(F());
        dto.setDeadline(G());
        dto.setClient(I());
        dto.setManager(J());
        dto.setCreateTime(K());
        dto.setRemark(L());
        dto.setStage(M());
        dto.setNote(P());
        dto.setUpdateTime(Q());

        List<Tag> tags = new ArrayList<>();
        for (Tag tag : (w<Tag>) H()) {
            Tag tagCopy = new Tag();
            tagCopy.setTagId(tag.getTagId());
            tagCopy.setTagName(tag.getTagName());
            tags.add(tagCopy);
        }
        dto.setTags(tags);

        if (O() != null) {
            Milestone leadMilestone = new Milestone();
            leadMilestone.setId(O().getId());
            leadMilestone.setName(O().getName());
            leadMilestone.setDate(O().getDate());
            dto.setLeadMilestone(leadMilestone);
        }

        List<Milestone> milestones = new ArrayList<>();
        for (Milestone milestone : (w<Milestone>) N()) {
            Milestone ms = new Milestone();
            ms.setId(milestone.getId());
            ms.setName(milestone.getName());
            ms.setDate(milestone.getDate());
            milestones.add(ms);
        }
        dto.setMilestones(milestones);
        return dto;
    }

    /**
     * Order matters. The old lead milestone is cleared before realm.a creates its replacement.
     * Both lists are emptied before refilling, so afterwards the entity holds only what the DTO
     * lists.
     */
    public void fromDto(ProjectDto dto, q realm) {
        f(dto.getProjectType());
        i(dto.getTitle());
        g(dto.getProgress());
        j(dto.getDescription());
        h(dto.getStatus());
        k(dto.getStartDate());
        i(dto.getWeight());
        l(dto.getDeadline());
        m(dto.getClient());
        n(dto.getManager());
        c(dto.getCreateTime());
        o(dto.getRemark());
        j(dto.getStage());
        p(dto.getNote());
        d(dto.getUpdateTime());

        clearLeadMilestone();
        Milestone milestone = dto.getLeadMilestone();
        if (milestone != null) {
            Milestone ms = realm.a(Milestone.class);
            ms.setDate(milestone.getDate());
            ms.setName(milestone.getName());
            ms.setId(milestone.getId());
            setLeadMilestone(ms);
        }

        clearTags();
        for (Tag tag : dto.getTags()) {
            // The long tagId is narrowed to int, so ids beyond int range wrap, e.g. 4294967297 is
            // stored as 1.
            addTag((int) tag.getTagId(), tag.getTagName());
        }

        clearMilestones();
        // DTO milestones are added as given. Only the lead milestone is rebuilt through realm.a.
        for (Milestone milestone2 : dto.getMilestones()) {
            addMilestone(milestone2);
        }
    }

    public int getStage() {
        return M();
    }

    public void setStage(int stage) {
        j(stage);
    }

    public long getProjectId() {
        return y();
    }

    public void addMilestone(Milestone milestone) {
        N().a(milestone);
    }

    /**
     * Calls U() on the milestone after taking it out of the list. A null argument skips that call.
     */
    public void removeMilestone(Milestone milestone) {
        N().remove(milestone);
        if (milestone != null) milestone.U();
    }

    public void clearMilestones() {
        if (N() != null) N().c();
    }

    /**
     * Calls U() on the current lead, if any, then unlinks it. With no lead set, only the unlink
     * runs.
     */
    public void clearLeadMilestone() {
        if (O() != null) O().U();
        d(null);
    }

    public void clearTags() {
        if (H() != null) H().c();
    }

    /**
     * Creates a fresh Tag on each call. Duplicate tagIds are not checked here.
     */
    public void addTag(int tagId, String tagName) {
        Tag tag = new Tag();
        tag.setTagId(tagId);
        tag.setTagName(tagName);
        H().a(tag);
    }

    public int getProjectType() {
        return z();
    }

    public void setProjectType(int projectType) {
        f(projectType);
    }

    public String getTitle() {
        return A();
    }

    public void setTitle(String title) {
        i(title);
    }

    public int getProgress() {
        return B();
    }

    public void setProgress(int progress) {
        g(progress);
    }

    public String getDescription() {
        return C();
    }

    public void setDescription(String description) {
        j(description);
    }

    public int getStatus() {
        return D();
    }

    public void setStatus(int status) {
        h(status);
    }

    public String getDeadline() {
        return G();
    }

    public void setDeadline(String deadline) {
        l(deadline);
    }

    public String getStartDate() {
        return E();
    }

    public void setStartDate(String startDate) {
        k(startDate);
    }

    public int getWeight() {
        return F();
    }

    public void setWeight(int weight) {
        i(weight);
    }

    /**
     * Each id is narrowed to int, with the same wrap as in fromDto.
     */
    public List<Integer> getTagIds() {
        List<Integer> tagIds = new ArrayList<>();
        for (Tag tag : (w<Tag>) H()) {
            tagIds.add((int) tag.getTagId());
        }
        return tagIds;
    }

    public String getClient() {
        return I();
    }

    public void setClient(String client) {
        m(client);
    }

    public String getManager() {
        return J();
    }

    public void setManager(String manager) {
        n(manager);
    }

    public long getCreateTime() {
        return K();
    }

    public void setCreateTime(long createTime) {
        c(createTime);
    }

    public String getRemark() {
        return L();
    }

    public void setRemark(String remark) {
        o(remark);
    }

    public List<Milestone> getMilestones() {
        return N();
    }

    public Milestone getLeadMilestone() {
        return O();
    }

    /**
     * The previous lead gets U() before the new one is linked.
     */
    public void setLeadMilestone(Milestone milestone) {
        if (O() != null) O().U();
        d(milestone);
    }

    public String getNote() {
        return P();
    }

    public void setNote(String note) {
        p(note);
    }

    public long getUpdateTime() {
        return Q();
    }

    public void setUpdateTime(long updateTime) {
        d(updateTime);
    }

    public void setTagList(w tagList) {
        this.tagList = tagList;
    }

    public void setMilestoneList(w milestones) {
        this.milestones = milestones;
    }

    /**
     * The lists are emptied and U() is called on the lead milestone before U() is called on this
     * entity itself.
     */
    public void clearAll() {
        if (H() != null) H().c();
        if (N() != null) N().c();
        if (O() != null) O().U();
        U();
    }

    /**
     * The overrides below read and write the fields directly, and the public accessors above route
     * through them.
     */
    @Override
    public String A() {
        return this.title;
    }

    @Override
    public int B() {
        return this.progress;
    }

    @Override
    public String C() {
        return this.description;
    }

    @Override
    public int D() {
        return this.status;
    }

    @Override
    public String E() {
        return this.startDate;
    }

    @Override
    public int F() {
        return this.weight;
    }

    @Override
    public String G() {
        return this.deadline;
    }

    @Override
    public w H() {
        return this.tagList;
    }

    @Override
    public String I() {
        return this.client;
    }

    @Override
    public String J() {
        return this.manager;
    }

    @Override
    public long K() {
        return this.createTime;
    }

    @Override
    public String L() {
        return this.remark;
    }

    @Override
    public int M() {
        return this.stage;
    }

    @Override
    public w N() {
        return this.milestones;
    }

    @Override
    public Milestone O() {
        return this.leadMilestone;
    }

    @Override
    public String P() {
        return this.note;
    }

    @Override
    public long Q() {
        return this.updateTime;
    }

    @Override
    public void c(long j) {
        this.createTime = j;
    }

    @Override
    public void d(long j) {
        this.updateTime = j;
    }

    @Override
    public void d(Milestone milestone) {
        this.leadMilestone = milestone;
    }

    @Override
    public void f(int i) {
        this.projectType = i;
    }

    @Override
    public void g(int i) {
        this.progress = i;
    }

    @Override
    public void h(int i) {
        this.status = i;
    }

    @Override
    public void i(int i) {
        this.weight = i;
    }

    @Override
    public void i(String str) {
        this.title = str;
    }

    @Override
    public void j(int i) {
        this.stage = i;
    }

    @Override
    public void j(String str) {
        this.description = str;
    }

    @Override
    public void k(String str) {
        this.startDate = str;
    }

    @Override
    public void l(String str) {
        this.deadline = str;
    }

    @Override
    public void m(String str) {
        this.client = str;
    }

    @Override
    public void n(String str) {
        this.manager = str;
    }

    @Override
    public void o(String str) {
        this.remark = str;
    }

    @Override
    public void p(String str) {
        this.note = str;
    }

    @Override
    public long y() {
        return this.projectId;
    }

    @Override
    public int z() {
        return this.projectType;
    }
}
