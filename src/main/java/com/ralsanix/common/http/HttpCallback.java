/*
 * Request callback that also carries the parameters and HTTP method of its request, so subclasses
 * can read which request they answer.
 */
package com.ralsanix.common.http;

import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 请求回调，发送前由 UnitHttpClient 记下本次请求的参数与方法
 */
public abstract class HttpCallback<T> extends RequestCallBack<T> {
    /**
     * Both fields are null until their setters run. Each setter simply replaces the stored value.
     */
    protected RemovableRequestParams requestParams;
    protected HttpRequest.HttpMethod httpMethod;

    public void setRequestParams(RemovableRequestParams requestParams) {
        this.requestParams = requestParams;
    }

    public void setHttpMethod(HttpRequest.HttpMethod httpMethod) {
        this.httpMethod = httpMethod;
    }
}
