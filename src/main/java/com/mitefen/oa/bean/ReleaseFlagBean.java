/*
 * Two integer flags decoded by Gson; the key relase_flag is matched exactly as spelled, alongside
 * plan_flag.
 */
package com.mitefen.oa.bean;

import com.google.gson.annotations.SerializedName;

public class ReleaseFlagBean {

    @SerializedName("relase_flag")
    private int releaseFlag;

    @SerializedName("plan_flag")
    private int planFlag;

    public int getReleaseFlag() {
        return releaseFlag;
    }

    public int getPlanFlag() {
        return planFlag;
    }
}
