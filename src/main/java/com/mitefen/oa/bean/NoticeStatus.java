/*
 * Gson-mapped pair of a notice type id and its status code, both read-only once parsed from JSON.
 */
package com.mitefen.oa.bean;

import com.google.gson.annotations.SerializedName;

public class NoticeStatus {

    @SerializedName("notice_type_id")
    private int noticeTypeId;

    @SerializedName("status")
    private int status;

    public int getNoticeTypeId() {
        return noticeTypeId;
    }

    public int getStatus() {
        return status;
    }
}
