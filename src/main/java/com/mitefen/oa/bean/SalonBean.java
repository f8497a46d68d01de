/*
 * Salon summary decoded from the salon_* JSON keys plus the two picture paths, with the order
 * count kept as a string.
 */
package com.mitefen.oa.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class SalonBean {

    @SerializedName("salon_id")
    private String salonId;

    @SerializedName("salon_name")
    private String salonName;

    @SerializedName("image_path")
    private String imagePath;

    @SerializedName("avatar_path")
    private String avatarPath;

    @SerializedName("order_counts")
    private String orderCounts;


    public String getSalonId() {
        return salonId;
    }

    public String getSalonName() {
        return salonName;
    }

    public String getOrderCounts() {
        return orderCounts;
    }

    /**
     * Prefers avatarPath and falls back to imagePath when the avatar is null or empty; when both
     * are empty it returns null, so callers must handle a missing picture.
     */
    public String getAvatarOrImage() {
        if (TextUtils.isEmpty(avatarPath)) {
            if (TextUtils.isEmpty(imagePath)) {
                return null;
            } else {
                return imagePath;
            }
        }
        return avatarPath;
    }
}
