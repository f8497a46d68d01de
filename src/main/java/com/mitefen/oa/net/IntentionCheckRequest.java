package com.mitefen.oa.net;

import com.lidroid.xutils.http.client.HttpRequest;
import com.ralsanix.common.http.RemovableRequestParams;

/**
 * 门店是否已标记意向，response 中 intention 为 y 或 n
 */
public class IntentionCheckRequest extends ApiRequest {

    private final String shopId;

    public IntentionCheckRequest(String shopId, Callbacks.SuccessCallback successCallback,
            Callbacks.ErrorCallback errorCallback, HttpRequest.HttpMethod method) {
        super(successCallback, errorCallback, method);
        this.shopId = shopId;
    }

    @Override
    protected String getApi() {
        return "ucenter.talk.checkIntention";
    }

    @Override
    protected void fillParams(RemovableRequestParams params) {
        add(params, "shop_id", shopId);
    }
}
