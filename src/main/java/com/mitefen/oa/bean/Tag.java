package com.mitefen.oa.bean;

import io.realm.annotations.PrimaryKey;
import io.realm.g;
import io.realm.internal.m;
import io.realm.z;

/**
 * 数据库
 */

public class Tag extends z implements g {
    /**
     * tagId is the Realm primary key, so no two stored Tags can share one.
     */
    @PrimaryKey
    private long tagId;
    private String tagName;

    public Tag() {
        if (this instanceof m) ((m) this).j_();
    }

    /**
     * These accessors go through the overridable c(), d() and b() instead of the fields, so an
     * override changes what they return.
     */
    public long getTagId() {
        return c();
    }

    public void setTagId(long tagId) {
        setTagIdValue(tagId);
    }

    public String getTagName() {
        return d();
    }

    public void setTagName(String tagName) {
        b(tagName);
    }

    public void setTagIdValue(long tagId) {
        this.tagId = tagId;
    }

    @Override
    public void b(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public long c() {
        return tagId;
    }

    @Override
    public String d() {
        return tagName;
    }
}
