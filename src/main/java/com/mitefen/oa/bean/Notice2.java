/*
 * Gson-mapped notice record: each field is filled from the JSON key named in its annotation, and
 * only the read flag can be changed after parsing, through setIsRead.
 */
package com.mitefen.oa.bean;

import com.google.gson.annotations.SerializedName;

public class Notice2 {

    @SerializedName("id")
    private int id;

    @SerializedName("notice_type_id")
    private int noticeTypeId;

    @SerializedName("content")
    private String content;

    /**
     * Kept as an int rather than a boolean, so whatever number arrives in the JSON is stored
     * unchanged.
     */
    @SerializedName("is_read")
    private int isRead;

    @SerializedName("the_date")
    private String theDate;

    @SerializedName("title")
    private String title;

    public int getId() {
        return id;
    }

    public int getNoticeTypeId() {
        return noticeTypeId;
    }

    public String getContent() {
        return content;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getTheDate() {
        return theDate;
    }

    public String getTitle() {
        return title;
    }
}
