/*
 * Announcement record decoded by Gson from the notice_* keys, is_new and start_at, and passed
 * between Android components as a Parcelable or Serializable.
 */
package com.mitefen.oa.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Notice implements Parcelable, Serializable {

    @SerializedName("notice_id")
    private String noticeId;

    @SerializedName("notice_title")
    private String title;

    @SerializedName("notice_content")
    private String content;

    @SerializedName("is_new")
    private int isNew;

    /**
     * Holds seconds: NoticeStatusBean multiplies it by 1000 and compares it with a value in
     * seconds.
     */
    @SerializedName("start_at")
    private long startAt;


    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getStartAt() {
        return startAt;
    }

    /**
     * A notice counts as read when is_new equals 0; any non-zero value means unread.
     */
    public boolean isRead() {
        return isNew == 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly, because Parcel reads values
     * back by position, so a new field has to be added at the same spot in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.noticeId);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.isNew);
        dest.writeLong(this.startAt);
    }

    public Notice() {
    }

    protected Notice(Parcel in) {
        this.noticeId = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.isNew = in.readInt();
        this.startAt = in.readLong();
    }

    public static final Parcelable.Creator<Notice> CREATOR = new Parcelable.Creator<Notice>() {
        @Override
        public Notice createFromParcel(Parcel source) {
            return new Notice(source);
        }

        @Override
        public Notice[] newArray(int size) {
            return new Notice[size];
        }
    };
}
