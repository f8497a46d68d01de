// Stands in for the CityList demo's IndexListItem (never published): a named entry with an id and an index letter.
package com.liucanwen.citylist.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IndexListItem implements Parcelable {
    private String id;
    private String name;
    private String sortLetter;

    public IndexListItem() {
    }

    protected IndexListItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        sortLetter = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetter() {
        return sortLetter;
    }

    public void setSortLetter(String sortLetter) {
        this.sortLetter = sortLetter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(sortLetter);
    }

    public static final Creator<IndexListItem> CREATOR = new Creator<IndexListItem>() {
        @Override
        public IndexListItem createFromParcel(Parcel in) {
            return new IndexListItem(in);
        }

        @Override
        public IndexListItem[] newArray(int size) {
            return new IndexListItem[size];
        }
    };
}
