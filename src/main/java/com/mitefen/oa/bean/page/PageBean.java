/*
 * Gson page wrapper with getters only; getTotalPages and getPageCount both return page_count, and
 * list is null when the response has no list key.
 */
package com.mitefen.oa.bean.page;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 分页数据：page 当前页（从 1 开始），page_count 总页数，total 总条数
 */
public class PageBean<T> {
    @SerializedName("page")
    private int page;

    @SerializedName("page_size")
    private int pageSize;

    @SerializedName("page_count")
    private int pageCount;

    @SerializedName("total")
    private int total;

    /**
     * Elements become T only if the parse is given the full generic type, such as through a
     * TypeToken.
     */
    @SerializedName("list")
    private List<T> list;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getTotalPages() {
        return pageCount;
    }

    public int getTotal() {
        return total;
    }

    public List<T> getList() {
        return list;
    }
}
