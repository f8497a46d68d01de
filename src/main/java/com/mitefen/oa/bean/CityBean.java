/*
 * Describes a city by string id, short name and full name plus its districts; it is parcelable
 * together with its district list and indexable by name. Equality and hashing depend on the id
 * alone, so looking up a city in a set or list finds it by id whatever its names are.
 */
package com.mitefen.oa.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CityBean implements Parcelable, me.yokeyword.indexablerv.IndexableEntity {


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Districts go through DistrictBean's own creator in the slot after fullName, matching the
     * order in which the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(fullName);
        dest.writeTypedList(districts);
    }

    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel in) {
            return new CityBean(in);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };

    /**
     * With these defaults, a city built with the no-arg constructor has id "0" and empty names
     * rather than nulls.
     */
    private String id = "0";
    private String name = "";
    private String fullName = "";
    private List<DistrictBean> districts;
    private String sortKey;

    public CityBean() {

    }

    protected CityBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        fullName = in.readString();
        districts = in.createTypedArrayList(DistrictBean.CREATOR);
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

    public void setDistricts(List<DistrictBean> districts) {
        this.districts = districts;
    }

    public List<DistrictBean> getDistricts() {
        return districts;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String name) {
        this.name = name;
    }

    @Override
    public void setFieldPinyin(String pinyin) {
        this.sortKey = pinyin;
    }

    /**
     * Compares ids only, so two cities with id "5" but different names are equal; hashCode below
     * uses the same id, which keeps the two consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof CityBean) {
            CityBean cityBean = (CityBean) obj;
            return id.equals(cityBean.getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
