package com.mitefen.oa.net;

/**
 * 列表接口返回结构：response 中包含总数 total 与列表 items
 */
public class ListResponse<T> extends Response2<ListResponse.ListData<T>> {

    public static class ListData<T> {
        public int total;
        public T items;
    }
}
