/*
 * Gson reads token, channel and version_code; getters only, so an absent token is null and an
 * absent version_code is 0.
 */
package com.mitefen.oa.bean.page;

import com.google.gson.annotations.SerializedName;

/**
 * 七牛上传凭证
 */
public class QiniuTokenBean {
    @SerializedName("token")
    private String token;

    @SerializedName("channel")
    private String channel;

    @SerializedName("version_code")
    private int versionCode;

    public String getToken() {
        return token;
    }

    public String getChannel() {
        return channel;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
