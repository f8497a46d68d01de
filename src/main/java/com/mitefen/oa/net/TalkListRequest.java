package com.mitefen.oa.net;

import com.lidroid.xutils.http.client.HttpRequest;
import com.ralsanix.common.http.RemovableRequestParams;

/**
 * 旧版沟通记录列表
 */
public class TalkListRequest extends ApiRequest {

    private final String shopId;

    public TalkListRequest(String shopId, Callbacks.SuccessCallback successCallback,
            Callbacks.ErrorCallback errorCallback, HttpRequest.HttpMethod method) {
        super(successCallback, errorCallback, method);
        this.shopId = shopId;
    }

    @Override
    protected String getApi() {
        return "ucenter.talk.getList";
    }

    @Override
    protected void fillParams(RemovableRequestParams params) {
        add(params, "shop_id", shopId);
    }
}
