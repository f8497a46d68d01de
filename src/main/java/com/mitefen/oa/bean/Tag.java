/*
 * Realm-stored label of an id and a name, keyed by tagId. ProjectEntity lists these in tagList and
 * copies them field by field into ProjectDto.
 */
package com.mitefen.oa.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 数据库
 */

public class Tag extends RealmObject {
    @PrimaryKey
    private long tagId;
    private String tagName;

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
