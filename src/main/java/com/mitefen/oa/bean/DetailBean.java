/*
 * Update record read by Gson from version_code, version_name, description and download_url, with
 * getters only. A response missing version_code yields 0, and one missing download_url yields
 * null, so callers get no link rather than an error.
 */
package com.mitefen.oa.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 版本更新信息
 */
public class DetailBean {

    @SerializedName("version_code")
    private int versionCode;

    @SerializedName("version_name")
    private String versionName;

    @SerializedName("description")
    private String description;

    @SerializedName("download_url")
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
