/*
 * Gson wrapper that reads a JSON object's "item" array into items.
 */
package com.mitefen.oa.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemList<T> {
    @SerializedName("item")
    private List<T> items;

    public List<T> getItems() {
        return items;
    }
}
