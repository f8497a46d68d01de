/*
 * Gson fills id, name and unit from same-named keys; with no setters, values come only from
 * parsing, absent keys leaving 0 or null.
 */
package com.mitefen.oa.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 排行榜分类：分类id、名称与计量单位
 */
public class ContactBean {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("unit")
    private String unit;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }
}
