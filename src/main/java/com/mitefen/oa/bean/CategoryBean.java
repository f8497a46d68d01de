/*
 * Pairs an int id with a name, both fixed by the public constructor and exposed only through
 * getters, and takes part in Parcelable through the usual creator.
 */
package com.mitefen.oa.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryBean implements Parcelable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * This is the only place id and name are set, since the class has no setters.
     */
    public CategoryBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    protected CategoryBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<CategoryBean> CREATOR = new Creator<CategoryBean>() {
        @Override
        public CategoryBean createFromParcel(Parcel in) {
            return new CategoryBean(in);
        }

        @Override
        public CategoryBean[] newArray(int size) {
            return new CategoryBean[size];
        }
    };
}
