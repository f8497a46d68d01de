/*
 * Gson maps nine snake_case keys, from salon_id to percent, onto private fields read through
 * getters; there are no setters. salon_id is a long while every count, day figure and percent is
 * an int, so absent keys read as 0 and a missing name or logo_path as null.
 */
package com.mitefen.oa.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 使用情况列表中的一个门店
 */
public class UsageBean {
    @SerializedName("salon_id")
    private long salonId;

    @SerializedName("name")
    private String name;

    @SerializedName("logo_path")
    private String logoPath;

    @SerializedName("order_count")
    private int orderCount;

    @SerializedName("status")
    private int status;

    /**
     * Both day counts come straight from the server; nothing here computes one from the other or
     * from status.
     */
    @SerializedName("remaining_days")
    private int remainingDays;

    @SerializedName("expired_days")
    private int expiredDays;

    @SerializedName("user_count")
    private int userCount;

    @SerializedName("percent")
    private int percent;

    public long getSalonId() {
        return salonId;
    }

    public String getName() {
        return name;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getStatus() {
        return status;
    }

    public int getRemainingDays() {
        return remainingDays;
    }

    public int getExpiredDays() {
        return expiredDays;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getPercent() {
        return percent;
    }
}
