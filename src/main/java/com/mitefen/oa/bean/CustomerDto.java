/*
 * Plain holder for one customer record, with a getter and setter per field and no other logic.
 * CustomerEntity.toDto fills it and CustomerEntity.fromDto reads it back, one field to one column.
 * The exceptions are that brandId pairs with the entity's industry column and that the entity's
 * customerId has no counterpart here. Every field stays at 0 or null until it is set.
 */
package com.mitefen.oa.bean;

public class CustomerDto {
    private int level;
    private int status;
    private int source;
    private int grade;
    private String name;
    private String phone;
    private String email;
    private String address;
    private String remark;
    /**
     * When the entity was filled by fromBean, this holds the value of CustomerBean.getShopId(),
     * passed on unchanged by toDto.
     */
    private long createTime;
    private String company;
    private String position;
    private String region;
    /**
     * Pairs with CustomerEntity.industry in both toDto and fromDto, so a hand-built DTO left at 0
     * writes 0 into that column.
     */
    private int brandId;
    private String brandName;
    private long updateTime;
    private String owner;
    private int priority;
    private String memo;
    /**
     * Carries the entity's tag column as one raw string joined by '#', for example "a#b". toDto
     * and fromDto copy it without splitting or joining, so a caller setting it must use that form
     * for CustomerEntity.getTags to read it back.
     */
    private String tags;
    /**
     * Copied both ways by toDto and fromDto, while CustomerEntity.fromBean leaves the entity's
     * syncTime untouched.
     */
    private long syncTime;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public long getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(long syncTime) {
        this.syncTime = syncTime;
    }
}
