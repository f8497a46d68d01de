/*
 * Detached copy of a project, built by ProjectEntity.toDto and consumed by ProjectEntity.fromDto.
 * It holds plain java.util lists instead of RealmLists and has no logic beyond getters and
 * setters.
 */
package com.mitefen.oa.bean;

import java.util.List;

public class ProjectDto {
    private int projectType;
    private String title;
    private int progress;
    private String description;
    private int status;
    private String startDate;
    private int weight;
    private String deadline;
    /**
     * ProjectEntity.fromDto iterates this without a null check, so it must be non-null; an empty
     * list clears the entity's tags. Each Tag id is narrowed to int there, so 4294967301 becomes
     * 5.
     */
    private List<Tag> tags;
    private String client;
    private String manager;
    private long createTime;
    private String remark;
    private int stage;
    /**
     * fromDto also iterates this unchecked, so it must be non-null. When toDto builds it, each
     * element is a new CachedFileBean holding only status, url and path. fromDto adds the given
     * objects to the entity's list as they are.
     */
    private List<CachedFileBean> milestones;
    /**
     * Null means no lead milestone. toDto leaves it null when the entity has none, and fromDto
     * then ends with no lead after deleting the previous one.
     */
    private CachedFileBean leadMilestone;
    private String note;
    private long updateTime;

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

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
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

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public List<CachedFileBean> getMilestones() {
        return milestones;
    }

    public void setMilestones(List<CachedFileBean> milestones) {
        this.milestones = milestones;
    }

    public CachedFileBean getLeadMilestone() {
        return leadMilestone;
    }

    public void setLeadMilestone(CachedFileBean leadMilestone) {
        this.leadMilestone = leadMilestone;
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

}
