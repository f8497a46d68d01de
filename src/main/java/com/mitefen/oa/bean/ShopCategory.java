/*
 * Gson fills id, name and count from same-named keys; getters only, and a missing count reads as 0
 * rather than failing.
 */
package com.mitefen.oa.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 附近客户的分类汇总：分类id、名称与数量
 */
public class ShopCategory {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("count")
    private int count;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
