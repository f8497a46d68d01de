/*
 * Holds a district's id, short name, full name and its towns as FormTextBean rows. The id and
 * names come from JSON and travel in a parcel, while the town list is not parcelled.
 */
package com.mitefen.oa.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DistrictBean implements Parcelable {


    /**
     * Only id, name and fullName are written, so a district read back from a parcel keeps the
     * empty town list from the field initializer.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(fullName);
    }

    public static final Creator<DistrictBean> CREATOR = new Creator<DistrictBean>() {
        @Override
        public DistrictBean createFromParcel(Parcel in) {
            return new DistrictBean(in);
        }

        @Override
        public DistrictBean[] newArray(int size) {
            return new DistrictBean[size];
        }
    };

    @SerializedName("id")
    private String id = "";
    @SerializedName("name")
    private String name = "";
    @SerializedName("fullName")
    private String fullName = "";
    /**
     * Starts as an empty list, so code that loops over getTowns, such as
     * CustomerBean.fillLocation, finds no towns rather than hitting null, unless setTowns is given
     * null.
     */
    private List<FormTextBean> towns = new ArrayList<>();


    public DistrictBean() {

    }

    protected DistrictBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        fullName = in.readString();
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

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public List<FormTextBean> getTowns() {
        return towns;
    }

    public void setTowns(List<FormTextBean> towns) {
        this.towns = towns;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
