/*
 * Id and name pair, read by Gson from the JSON keys id and name and passed across Android
 * components as a Parcelable.
 */
package com.mitefen.oa.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ParamBean implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id and then name; the Parcel constructor must read them in this same order, since
     * Parcel values are positional.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    public ParamBean() {
    }

    protected ParamBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    /**
     * Static CREATOR that Android uses to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ParamBean> CREATOR = new Parcelable.Creator<ParamBean>() {
        @Override
        public ParamBean createFromParcel(Parcel source) {
            return new ParamBean(source);
        }

        @Override
        public ParamBean[] newArray(int size) {
            return new ParamBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
