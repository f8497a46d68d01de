package com.mitefen.oa.net;

import com.lidroid.xutils.http.client.HttpRequest;
import com.ralsanix.common.http.RemovableRequestParams;

/**
 * 申诉类型列表
 */
public class DoubtTypeRequest extends ApiRequest {

    private final String keyword;

    public DoubtTypeRequest(String keyword, Callbacks.SuccessCallback successCallback,
            Callbacks.ErrorCallback errorCallback, HttpRequest.HttpMethod method) {
        super(successCallback, errorCallback, method);
        this.keyword = keyword;
    }

    @Override
    protected String getApi() {
        return "ucenter.base.appealTypes";
    }

    @Override
    protected void fillParams(RemovableRequestParams params) {
        add(params, "keyword", keyword);
    }
}
