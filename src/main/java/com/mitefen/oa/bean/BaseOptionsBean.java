/*
 * Carries six option lists (shop type, internet, details, grade, chain and trace type), filled by
 * Gson from the JSON keys shown and able to travel inside a Parcel. Each list is written and read
 * back as a string list in one fixed order. The getters return the stored lists themselves, not
 * copies.
 */
package com.mitefen.oa.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseOptionsBean implements Parcelable {

    @SerializedName("shop_type")
    private List<String> shopTypes;
    @SerializedName("internet")
    private List<String> internet;
    @SerializedName("details")
    private List<String> details;
    @SerializedName("grade")
    private List<String> grade;
    @SerializedName("chain")
    private List<String> chain;

    @SerializedName("trace_type")
    private List<String> traceTypes;

    /**
     * Reads the six lists in exactly the order writeToParcel writes them. Adding or moving a field
     * means changing both methods the same way, or every later list is read from the wrong slot.
     */
    protected BaseOptionsBean(Parcel in) {
        shopTypes = in.createStringArrayList();
        internet = in.createStringArrayList();
        details = in.createStringArrayList();
        grade = in.createStringArrayList();
        chain = in.createStringArrayList();
        traceTypes = in.createStringArrayList();
    }


    public List<String> getShopTypes() {
        return shopTypes;
    }

    public List<String> getInternet() {
        return internet;
    }

    public List<String> getDetails() {
        return details;
    }

    public List<String> getGrade() {
        return grade;
    }

    public List<String> getChain() {
        return chain;
    }

    public List<String> getTraceTypes() {
        return traceTypes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(shopTypes);
        dest.writeStringList(internet);
        dest.writeStringList(details);
        dest.writeStringList(grade);
        dest.writeStringList(chain);
        dest.writeStringList(traceTypes);
    }

    /**
     * The platform uses this creator to rebuild instances from a parcel and to allocate typed
     * arrays of a given size.
     */
    public static final Creator<BaseOptionsBean> CREATOR = new Creator<BaseOptionsBean>() {
        @Override
        public BaseOptionsBean createFromParcel(Parcel in) {
            return new BaseOptionsBean(in);
        }

        @Override
        public BaseOptionsBean[] newArray(int size) {
            return new BaseOptionsBean[size];
        }
    };
}
