/*
 * Realm-stored customer row keyed by customerId, converted to and from three other shapes.
 * fromBean loads it from a CustomerBean, toDto and fromDto copy it to and from a detached
 * CustomerDto, and getBrand and setBrand view industry plus brandName as a Brand. Tags live in one
 * string column joined by '#', which getTags splits and setTags joins. Changes to a managed
 * instance, removeRecord included, must run inside a Realm write transaction.
 */
package com.mitefen.oa.bean;

import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库
 */

public class CustomerEntity extends RealmObject {
    /**
     * Nothing in this class writes customerId, and fromBean, fromDto and toDto neither set nor
     * copy it.
     */
    @PrimaryKey
    private long customerId;
    private int level;
    private int status;
    private int source;
    private int grade;
    private String name;
    private String phone;
    private String email;
    private String address;
    private String remark;
    private long createTime;
    private String company;
    private String position;
    private String region;
    /**
     * Brand id column: fromBean, fromDto, setBrand and getBrand all go through this field, and
     * toDto sends it out as CustomerDto.brandId.
     */
    private int industry;
    private String brandName;
    private long updateTime;
    private String owner;
    private int priority;
    private String memo;
    /**
     * One string of tags joined by '#'. Read it through getTags, which splits it back into a list.
     */
    private String tags;
    private long syncTime;

    public long getCustomerId() {
        return customerId;
    }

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

    public int getIndustry() {
        return industry;
    }

    public void setIndustry(int industry) {
        this.industry = industry;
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

    public long getCreateTime() {
        return createTime;
    }

    public void setSyncTime(long syncTime) {
        this.syncTime = syncTime;
    }

    /**
     * Splits on '#', so "a#b" gives [a, b], and null or "" gives an empty list, never null.
     * String.split drops trailing empty parts, so "a#b#" also gives [a, b], while "a##b" keeps an
     * empty tag between a and b.
     */
    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        if (!TextUtils.isEmpty(this.tags)) {
            String[] tagArray = this.tags.split("#");
            for (int i = 0; i < tagArray.length; i++) {
                tags.add(tagArray[i]);
            }
        }
        return tags;
    }

    /**
     * Joins with '#' and no trailing separator, so [a, b] becomes "a#b", and null or an empty list
     * stores "" rather than null. A tag holding '#' would come back from getTags as two tags, so
     * tags must be free of it. A null element is written as the text "null".
     */
    public void setTags(List<String> tags) {
        StringBuilder sb = new StringBuilder();
        if (tags != null && tags.size() > 0) {
            sb.append(tags.get(0));
            for (int i = 1; i < tags.size(); i++) {
                sb.append("#" + tags.get(i));
            }
        }
        this.tags = sb.toString();
    }

    /**
     * A null brand changes nothing; otherwise industry and brandName are replaced together.
     */
    public void setBrand(Brand brand) {
        if (brand != null) {
            industry = Integer.valueOf(brand.getBrandId());
            brandName = brand.getBrandName();
        }
    }

    /**
     * Builds a new Brand on every call and never returns null. Edits to it are not written back
     * here. industry becomes text through + "", so 0 gives "0".
     */
    public Brand getBrand() {
        Brand brand = new Brand();
        brand.setBrandId(industry + "");
        brand.setBrandName(brandName);
        return brand;
    }

    public long getSyncTime() {
        return syncTime;
    }

    /**
     * Overwrites every column except customerId and syncTime. Each column takes the value of the
     * getter on its line, for example level from getProvinceId() and createTime from getShopId().
     * Tags go through setTags, so the bean's list is joined with '#'. A null customerBean throws
     * NullPointerException.
     */
    public void fromBean(CustomerBean customerBean) {
        level = customerBean.getProvinceId();
        status = customerBean.getCityId();
        source = customerBean.getDistrictId();
        grade = customerBean.getTownId();
        name = customerBean.getAddress();
        phone = customerBean.getLng();
        email = customerBean.getLat();
        address = customerBean.getManager();
        remark = customerBean.getHandset();
        createTime = customerBean.getShopId();
        company = customerBean.getShopName();
        position = customerBean.getTelephone();
        region = customerBean.getChain();
        industry = customerBean.getBrandId();
        brandName = customerBean.getBrandName();
        updateTime = customerBean.getPreShopId();
        owner = customerBean.getPreShopName();
        priority = customerBean.getClientSeats();
        memo = customerBean.getGrade();
        setTags(customerBean.getShopTypeList());
    }

    /**
     * Copies every column except customerId into a new detached DTO. industry goes to brandId, and
     * tags is passed on as the raw '#'-joined string.
     */
    public CustomerDto toDto() {
        CustomerDto dto = new CustomerDto();
        dto.setLevel(level);
        dto.setStatus(status);
        dto.setSource(source);
        dto.setGrade(grade);
        dto.setName(name);
        dto.setPhone(phone);
        dto.setEmail(email);
        dto.setAddress(address);
        dto.setRemark(remark);
        dto.setCreateTime(createTime);
        dto.setCompany(company);
        dto.setPosition(position);
        dto.setRegion(region);
        dto.setBrandId(industry);
        dto.setBrandName(brandName);
        dto.setUpdateTime(updateTime);
        dto.setOwner(owner);
        dto.setPriority(priority);
        dto.setMemo(memo);
        dto.setTags(tags);
        dto.setSyncTime(syncTime);
        return dto;
    }

    /**
     * Overwrites every column except customerId, including with nulls and zeros, so a partly
     * filled DTO clears the rest. The tag string is taken as it is, without the joining done in
     * setTags.
     */
    public void fromDto(CustomerDto dto) {
        level = dto.getLevel();
        status = dto.getStatus();
        source = dto.getSource();
        grade = dto.getGrade();
        name = dto.getName();
        phone = dto.getPhone();
        email = dto.getEmail();
        address = dto.getAddress();
        remark = dto.getRemark();
        createTime = dto.getCreateTime();
        company = dto.getCompany();
        position = dto.getPosition();
        region = dto.getRegion();
        industry = dto.getBrandId();
        brandName = dto.getBrandName();
        updateTime = dto.getUpdateTime();
        owner = dto.getOwner();
        priority = dto.getPriority();
        memo = dto.getMemo();
        tags = dto.getTags();
        syncTime = dto.getSyncTime();
    }

    /**
     * Needs a managed object and an open Realm write transaction. After it runs, this instance's
     * fields can no longer be read.
     */
    public void removeRecord() {
        deleteFromRealm();
    }
}
