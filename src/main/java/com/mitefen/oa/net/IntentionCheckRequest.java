/*
 * Sends the shop id as shop_id to ucenter.talk.checkIntention using the given HTTP method. Results
 * arrive through the callbacks ApiRequest invokes.
 */
package com.mitefen.oa.net;

import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 门店是否已标记意向，response 中 intention 为 y 或 n
 */
public class IntentionCheckRequest extends SingleParamRequest {

    public IntentionCheckRequest(String shopId, Callbacks.SuccessCallback successCallback,
            Callbacks.ErrorCallback errorCallback, HttpRequest.HttpMethod method) {
        super("ucenter.talk.checkIntention", "shop_id", shopId, successCallback, errorCallback, method);
    }
}
