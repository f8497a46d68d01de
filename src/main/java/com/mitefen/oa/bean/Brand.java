/*
 * Models a brand (id, name, logo path and first letter) from JSON, parcelable and indexable by its
 * name. The four JSON-backed fields are parcelled in declaration order, and the sort key set
 * through setFieldPinyin is not parcelled.
 */
package com.mitefen.oa.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Brand implements Parcelable, me.yokeyword.indexablerv.IndexableEntity {


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four JSON-backed fields in the order the Parcel constructor reads them, so
     * changing one side alone shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brandId);
        dest.writeString(brandName);
        dest.writeString(logoPath);
        dest.writeString(firstLetter);
    }

    public static final Creator<Brand> CREATOR = new Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel in) {
            return new Brand(in);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };

    @SerializedName("brand_id")
    private String brandId;
    @SerializedName("brand_name")
    private String brandName;
    @SerializedName("logo_path")
    private String logoPath;
    @SerializedName("first_letter")
    private String firstLetter;
    private String sortKey;

    public Brand() {
    }

    protected Brand(Parcel in) {
        brandId = in.readString();
        brandName = in.readString();
        logoPath = in.readString();
        firstLetter = in.readString();
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    /**
     * The index text is the brand name, and setFieldIndexBy writes back into that same field, so
     * calling it renames the brand.
     */
    @Override
    public String getFieldIndexBy() {
        return brandName;
    }

    @Override
    public void setFieldIndexBy(String name) {
        this.brandName = name;
    }

    @Override
    public void setFieldPinyin(String pinyin) {
        this.sortKey = pinyin;
    }
}
