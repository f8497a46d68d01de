/*
 * Page reply of any item type that adds a "summary" list whose type is always ShopCategory,
 * whatever T is.
 */
package com.mitefen.oa.bean.page;

import com.google.gson.annotations.SerializedName;
import com.mitefen.oa.bean.ShopCategory;

import java.util.List;

public class SummaryResponse<T> extends PageBean<T> {
    @SerializedName("summary")
    private List<ShopCategory> summary;

    public List<ShopCategory> getSummary(){
        return this.summary;
    }
}
