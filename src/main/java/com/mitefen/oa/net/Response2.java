package com.mitefen.oa.net;

/**
 * 接口返回的通用结构：code 为 1 表示成功，response 为数据，message 为提示信息
 */
public class Response2<T> {

    public int code;

    public String message;

    public T response;

    public boolean isSuccess() {
        return code == 1;
    }
}
