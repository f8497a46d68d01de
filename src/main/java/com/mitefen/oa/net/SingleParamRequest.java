/*
 * Lets a subclass describe a request as one API name plus one named string parameter, both
 * supplied once in the constructor.
 */
package com.mitefen.oa.net;

import com.lidroid.xutils.http.client.HttpRequest;
import com.ralsanix.common.http.RemovableRequestParams;

/**
 * 旧版接口中只带一个参数的请求
 */
abstract class SingleParamRequest extends ApiRequest {

    private final String api;
    private final String name;
    private final String value;

    SingleParamRequest(String api, String name, String value, Callbacks.SuccessCallback successCallback,
            Callbacks.ErrorCallback errorCallback, HttpRequest.HttpMethod method) {
        super(successCallback, errorCallback, method);
        this.api = api;
        this.name = name;
        this.value = value;
    }

    @Override
    protected String getApi() {
        return api;
    }

    @Override
    protected void fillParams(RemovableRequestParams params) {
        // A null value adds nothing, so the request then carries only api plus the token and user
        // id fields that ApiRequest adds.
        add(params, name, value);
    }
}
