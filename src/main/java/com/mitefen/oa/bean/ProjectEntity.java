/*
 * Realm-stored project keyed by projectId, owning a list of Tag, a list of CachedFileBean
 * milestones and at most one lead milestone. toDto produces a detached ProjectDto with copied
 * children. fromDto writes a DTO back; it needs the caller's Realm in a write transaction because
 * it deletes the old lead and creates a new one. clearTags and clearMilestones only unlink
 * children, while removeMilestone, clearLeadMilestone, setLeadMilestone and clearAll may call
 * deleteFromRealm.
 */
package com.mitefen.oa.bean;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目相关bean
 */

public class ProjectEntity extends RealmObject {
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
    /**
     * toDto and getTagIds loop over this without a null check, while clearTags and clearAll
     * tolerate null.
     */
    private RealmList<Tag> tagList;
    private String client;
    private String manager;
    private long createTime;
    private String remark;
    private int stage;
    /**
     * Holds milestones by reference. removeMilestone deletes an element from Realm, whereas
     * clearMilestones only unlinks them all.
     */
    private RealmList<CachedFileBean> milestones;
    /**
     * Replacing this through setLeadMilestone or clearLeadMilestone deletes the old object from
     * Realm.
     */
    private CachedFileBean leadMilestone;
    private String note;
    private long updateTime;

    /**
     * Gives tagList and milestones a new RealmList each, so both are non-null on a freshly built
     * object.
     */
    public ProjectEntity() {
        setTagList(new RealmList<Tag>());
        setMilestoneList(new RealmList<CachedFileBean>());
    }

    /**
     * Copies each tag and milestone into new objects, so the DTO shares none with this entity.
     * Milestone copies keep only status, url and path. The lead milestone is copied only when
     * present; otherwise it stays null.
     */
    public ProjectDto toDto() {
        // Scalars and strings are copied straight across; Java strings are immutable, so sharing
        // them is harmless.
        ProjectDto dto = new ProjectDto();
        dto.setProjectType(projectType);
        dto.setTitle(title);
        dto.setProgress(progress);
        dto.setDescription(description);
        dto.setStatus(status);
        dto.setStartDate(startDate);
        dto.setWeight(weight);
        dto.setDeadline(deadline);
        dto.setClient(client);
        dto.setManager(manager);
        dto.setCreateTime(createTime);
        dto.setRemark(remark);
        dto.setStage(stage);
        dto.setNote(note);
        dto.setUpdateTime(updateTime);

        List<Tag> tags = new ArrayList<>();
        // Each Tag gets a new unmanaged copy, so edits to the DTO's tags never reach the stored
        // rows.
        for (Tag tag : tagList) {
            Tag tagCopy = new Tag();
            tagCopy.setTagId(tag.getTagId());
            tagCopy.setTagName(tag.getTagName());
            tags.add(tagCopy);
        }
        dto.setTags(tags);

        if (leadMilestone != null) {
            CachedFileBean leadMilestone = new CachedFileBean();
            leadMilestone.setStatus(this.leadMilestone.getStatus());
            leadMilestone.setUrl(this.leadMilestone.getUrl());
            leadMilestone.setPath(this.leadMilestone.getPath());
            dto.setLeadMilestone(leadMilestone);
        }

        List<CachedFileBean> milestones = new ArrayList<>();
        // Same copy rule as for the lead: only status, url and path are kept. An empty list gives
        // an empty DTO list, not null.
        for (CachedFileBean milestone : this.milestones) {
            CachedFileBean ms = new CachedFileBean();
            ms.setStatus(milestone.getStatus());
            ms.setUrl(milestone.getUrl());
            ms.setPath(milestone.getPath());
            milestones.add(ms);
        }
        dto.setMilestones(milestones);
        return dto;
    }

    /**
     * Order matters. The old lead milestone is cleared before realm.createObject creates its
     * replacement. Both lists are emptied before refilling, so afterwards the entity holds only
     * what the DTO lists.
     */
    public void fromDto(ProjectDto dto, Realm realm) {
        // projectId is left unchanged. Every other scalar is overwritten, nulls and zeros
        // included.
        projectType = dto.getProjectType();
        title = dto.getTitle();
        progress = dto.getProgress();
        description = dto.getDescription();
        status = dto.getStatus();
        startDate = dto.getStartDate();
        weight = dto.getWeight();
        deadline = dto.getDeadline();
        client = dto.getClient();
        manager = dto.getManager();
        createTime = dto.getCreateTime();
        remark = dto.getRemark();
        stage = dto.getStage();
        note = dto.getNote();
        updateTime = dto.getUpdateTime();

        // Deleting the old lead first also leaves leadMilestone null, so setLeadMilestone below
        // finds nothing more to delete.
        clearLeadMilestone();
        CachedFileBean milestone = dto.getLeadMilestone();
        if (milestone != null) {
            // The DTO's lead object itself is never linked; only its path, url and status are
            // copied into a newly created managed object.
            CachedFileBean ms = realm.createObject(CachedFileBean.class);
            ms.setPath(milestone.getPath());
            ms.setUrl(milestone.getUrl());
            ms.setStatus(milestone.getStatus());
            setLeadMilestone(ms);
        }

        // clearTags only removes links, so Tag rows listed before stay in Realm.
        clearTags();
        for (Tag tag : dto.getTags()) {
            // addTag builds a fresh Tag from the id and name. The cast narrows long ids, so
            // 4294967301 becomes 5.
            addTag((int) tag.getTagId(), tag.getTagName());
        }

        clearMilestones();
        // DTO milestones are added as given. Only the lead milestone is rebuilt through
        // realm.createObject.
        for (CachedFileBean milestone2 : dto.getMilestones()) {
            addMilestone(milestone2);
        }
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public long getProjectId() {
        return projectId;
    }

    /**
     * Adds by reference with no null or duplicate check, so the same milestone can appear twice.
     */
    public void addMilestone(CachedFileBean milestone) {
        milestones.add(milestone);
    }

    /**
     * Calls deleteFromRealm() on the milestone after taking it out of the list. A null argument
     * skips that call.
     */
    public void removeMilestone(CachedFileBean milestone) {
        milestones.remove(milestone);
        if (milestone != null) milestone.deleteFromRealm();
    }

    /**
     * Unlike removeMilestone, this leaves the unlinked objects in Realm.
     */
    public void clearMilestones() {
        if (milestones != null) milestones.clear();
    }

    /**
     * Calls deleteFromRealm() on the current lead, if any, then unlinks it. With no lead set, only
     * the unlink runs.
     */
    public void clearLeadMilestone() {
        if (leadMilestone != null) leadMilestone.deleteFromRealm();
        leadMilestone = null;
    }

    /**
     * Only unlinks; the Tag objects themselves are not deleted.
     */
    public void clearTags() {
        if (tagList != null) tagList.clear();
    }

    /**
     * Creates a new Tag on each call; tagId is Tag's primary key.
     */
    public void addTag(int tagId, String tagName) {
        Tag tag = new Tag();
        tag.setTagId(tagId);
        tag.setTagName(tagName);
        tagList.add(tag);
    }

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Uses the same narrowing as fromDto: each long id is cast to int, so 4294967301 becomes 5.
     * The order follows tagList.
     */
    public List<Integer> getTagIds() {
        List<Integer> tagIds = new ArrayList<>();
        for (Tag tag : tagList) {
            tagIds.add((int) tag.getTagId());
        }
        return tagIds;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the list itself rather than a copy, so edits made through it change this entity.
     */
    public List<CachedFileBean> getMilestones() {
        return milestones;
    }

    public CachedFileBean getLeadMilestone() {
        return leadMilestone;
    }

    /**
     * The previous lead gets deleteFromRealm() before the new one is linked.
     */
    public void setLeadMilestone(CachedFileBean milestone) {
        if (leadMilestone != null) leadMilestone.deleteFromRealm();
        this.leadMilestone = milestone;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Raw type, so nothing checks that the elements are Tag. The constructor passes a new
     * RealmList<Tag>.
     */
    public void setTagList(RealmList tagList) {
        this.tagList = tagList;
    }

    /**
     * Raw type like setTagList; the constructor passes a new RealmList<CachedFileBean>.
     */
    public void setMilestoneList(RealmList milestones) {
        this.milestones = milestones;
    }

    /**
     * The lists are emptied and deleteFromRealm() is called on the lead milestone before it is
     * called on this entity itself.
     */
    public void clearAll() {
        // The lead must be read and deleted before the entity's own deleteFromRealm, because a
        // deleted object's fields can no longer be read. Tags and milestones are only unlinked,
        // not deleted.
        if (tagList != null) tagList.clear();
        if (milestones != null) milestones.clear();
        if (leadMilestone != null) leadMilestone.deleteFromRealm();
        deleteFromRealm();
    }
}
