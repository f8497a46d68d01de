/*
 * Read-only holder for one appeal type, filled by Gson from the JSON keys appealTypeId and
 * appealTypeName; it is Serializable so it can be passed between components.
 */
package com.mitefen.oa.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppealTypeBean implements Serializable {
    @SerializedName("appealTypeId")
    private String appealTypeId;

    @SerializedName("appealTypeName")
    private String appealTypeName;

    public String getAppealTypeId() {
        return appealTypeId;
    }

    public String getAppealTypeName() {
        return appealTypeName;
    }
}
