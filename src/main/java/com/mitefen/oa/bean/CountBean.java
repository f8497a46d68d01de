/*
 * Wraps one integer read from the JSON key counts, not count.
 */
package com.mitefen.oa.bean;

import com.google.gson.annotations.SerializedName;

public class CountBean {
    @SerializedName("counts")
    private int count;

    public int getCount() {
        return count;
    }
}
