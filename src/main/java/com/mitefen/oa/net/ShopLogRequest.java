/*
 * Fetches a shop's tracking log via ucenter.shop.getLog, passing the shop id as shop_id unless it
 * is null.
 */
package com.mitefen.oa.net;

import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 门店跟踪日志
 */
public class ShopLogRequest extends SingleParamRequest {

    public ShopLogRequest(String shopId, Callbacks.SuccessCallback successCallback,
            Callbacks.ErrorCallback errorCallback, HttpRequest.HttpMethod method) {
        super("ucenter.shop.getLog", "shop_id", shopId, successCallback, errorCallback, method);
    }
}
