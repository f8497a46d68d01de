/*
 * Calls ucenter.base.appealTypes with the keyword sent under "keyword". When the keyword is null,
 * no such parameter is added.
 */
package com.mitefen.oa.net;

import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 申诉类型列表
 */
public class DoubtTypeRequest extends SingleParamRequest {

    public DoubtTypeRequest(String keyword, Callbacks.SuccessCallback successCallback,
            Callbacks.ErrorCallback errorCallback, HttpRequest.HttpMethod method) {
        super("ucenter.base.appealTypes", "keyword", keyword, successCallback, errorCallback, method);
    }
}
