package com.mitefen.oa.net;

import com.lidroid.xutils.http.client.HttpRequest;
import com.ralsanix.common.http.RemovableRequestParams;

/**
 * 门店跟踪日志
 */
public class ShopLogRequest extends ApiRequest {

    private final String shopId;

    public ShopLogRequest(String shopId, Callbacks.SuccessCallback successCallback,
            Callbacks.ErrorCallback errorCallback, HttpRequest.HttpMethod method) {
        super(successCallback, errorCallback, method);
        this.shopId = shopId;
    }

    @Override
    protected String getApi() {
        return "ucenter.shop.getLog";
    }

    @Override
    protected void fillParams(RemovableRequestParams params) {
        add(params, "shop_id", shopId);
    }
}
