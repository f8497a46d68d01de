/*
 * Describes a media item from JSON: its ids, theme, tags, photo strings, counters, creation time
 * and an optional link. Helpers turn the time and the tags into display text. It is parcelable,
 * writing its fields in an order of its own that the Parcel constructor repeats.
 */
package com.mitefen.oa.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mitefen.oa.utils.DateUtils;

public class Media implements Parcelable {
    @SerializedName("media_id")
    private String mediaId;
    @SerializedName("type_id")
    private String typeId;
    @SerializedName("theme")
    private String theme;
    @SerializedName("tag")
    private String[] tags;
    @SerializedName("photo_num")
    private int photoNum;
    @SerializedName("views")
    private String views;
    @SerializedName("usage_counts")
    private String usageCounts;
    @SerializedName("created_at")
    private long createdAt;
    @SerializedName("create_user_id")
    private String createUserId;
    @SerializedName("photo")
    private String[] photos;
    @SerializedName("link")
    private String link;

    public String getMediaId() {
        return mediaId;
    }

    public String getUsageCounts() {
        return usageCounts;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getTheme() {
        return theme;
    }

    public String[] getPhotos() {
        return photos;
    }

    public String getLink() {
        return link;
    }

    /**
     * A link counts only when it is non-null and non-empty, so an empty string from JSON reads as
     * no link.
     */
    public boolean hasLink() {
        return link != null && !link.isEmpty();
    }

    /**
     * Treats createdAt as seconds and scales it to milliseconds before passing it with the current
     * time to DateUtils.formatRelativeTime; for example, 1,000 becomes 1,000,000 ms.
     */
    public String getCreatedTimeText() {
        long now = System.currentTimeMillis();
        return DateUtils.formatRelativeTime(now, createdAt * 1000 , true);
    }

    /**
     * Prefixes each tag with # and follows it with two spaces, so tags {"a","b"} give "#a  #b  "
     * with a trailing gap, and null tags give an empty string.
     */
    public String getTagsText() {
        StringBuilder sb = new StringBuilder();
        if (tags == null) {
            return sb.toString();
        }
        for (String tag : tags) {
            sb.append("#").append(tag).append("  ");
        }
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order, with theme after createUserId and photoNum last, is not declaration order, and
     * the Parcel constructor must read the fields in exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mediaId);
        dest.writeString(this.typeId);
        dest.writeStringArray(this.tags);
        dest.writeString(this.views);
        dest.writeString(this.usageCounts);
        dest.writeLong(this.createdAt);
        dest.writeString(this.createUserId);
        dest.writeString(this.theme);
        dest.writeStringArray(this.photos);
        dest.writeString(this.link);
        dest.writeInt(this.photoNum);
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    public Media() {
    }

    protected Media(Parcel in) {
        this.mediaId = in.readString();
        this.typeId = in.readString();
        this.tags = in.createStringArray();
        this.views = in.readString();
        this.usageCounts = in.readString();
        this.createdAt = in.readLong();
        this.createUserId = in.readString();
        this.theme = in.readString();
        this.photos = in.createStringArray();
        this.link = in.readString();
        this.photoNum = in.readInt();
    }

}
