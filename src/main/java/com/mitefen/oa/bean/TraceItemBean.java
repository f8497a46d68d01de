/*
 * Pairs a count with one TraceBean, decoded from the JSON keys counts and item, and parcels the
 * two together.
 */
package com.mitefen.oa.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TraceItemBean implements Parcelable {

    @SerializedName("counts")
    private int counts;

    @SerializedName("item")
    private TraceBean item;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.counts);
        // writeParcelable stores the nested TraceBean together with its class name, so reading it
        // back needs a class loader that can find TraceBean, which is why the constructor passes
        // one.
        dest.writeParcelable(this.item, flags);
    }

    /**
     * Reads counts and then item, in the order writeToParcel wrote them.
     */
    protected TraceItemBean(Parcel in) {
        this.counts = in.readInt();
        this.item = in.readParcelable(TraceBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<TraceItemBean> CREATOR = new Parcelable.Creator<TraceItemBean>() {
        @Override
        public TraceItemBean createFromParcel(Parcel source) {
            return new TraceItemBean(source);
        }

        @Override
        public TraceItemBean[] newArray(int size) {
            return new TraceItemBean[size];
        }
    };

    public int getCounts() {
        return counts;
    }

    public TraceBean getItem() {
        return item;
    }
}
