/*
 * Builds the request for the old talk-record list: a single-parameter call to ucenter.talk.getList
 * that sends the shop id as shop_id.
 */
package com.mitefen.oa.net;

import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 旧版沟通记录列表
 */
public class TalkListRequest extends SingleParamRequest {

    public TalkListRequest(String shopId, Callbacks.SuccessCallback successCallback,
            Callbacks.ErrorCallback errorCallback, HttpRequest.HttpMethod method) {
        super("ucenter.talk.getList", "shop_id", shopId, successCallback, errorCallback, method);
    }
}
