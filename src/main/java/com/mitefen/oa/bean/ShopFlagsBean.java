/*
 * Three integer feature flags from JSON, each exposed as a boolean.
 */
package com.mitefen.oa.bean;

import com.google.gson.annotations.SerializedName;

public class ShopFlagsBean {

    @SerializedName("media_flag")
    private int mediaFlag;

    @SerializedName("plan_flag")
    private int planFlag;

    @SerializedName("customer_flag")
    private int customerFlag;

    /**
     * Only the media and plan flags have setters; customerFlag has none.
     */
    public void setMediaFlag(int mediaFlag) {
        this.mediaFlag = mediaFlag;
    }

    public void setPlanFlag(int planFlag) {
        this.planFlag = planFlag;
    }

    /**
     * Each is-check is true only for the exact value 1; 0, 2 or a missing key all give false.
     */
    public boolean isMediaFlag() {
        return mediaFlag == 1;
    }

    public boolean isPlanFlag() {
        return planFlag == 1;
    }

    public boolean isCustomerFlag() {
        return customerFlag == 1;
    }
}
