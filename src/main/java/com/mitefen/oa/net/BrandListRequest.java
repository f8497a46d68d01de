/*
 * Fetches brands through ucenter.base.brandList and sends the keyword under "keyword". A null
 * keyword is simply not sent.
 */
package com.mitefen.oa.net;

import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 品牌列表
 */
public class BrandListRequest extends SingleParamRequest {

    public BrandListRequest(String keyword, Callbacks.SuccessCallback successCallback,
            Callbacks.ErrorCallback errorCallback, HttpRequest.HttpMethod method) {
        super("ucenter.base.brandList", "keyword", keyword, successCallback, errorCallback, method);
    }
}
