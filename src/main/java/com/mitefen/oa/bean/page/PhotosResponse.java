/*
 * Gson shape for a reply with a "result" flag and a "photos" list of strings; a missing list stays
 * null.
 */
package com.mitefen.oa.bean.page;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotosResponse {

    public boolean isResult() {
        return result;
    }

    public List<String> getPhotos() {
        return photos;
    }

    @SerializedName("result")
    private boolean result;

    @SerializedName("photos")
    List<String> photos;
}
