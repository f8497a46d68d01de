/*
 * Calls ucenter.base.multiSelect and maps the given NameValueBean onto two request parameters.
 */
package com.mitefen.oa.net;

import com.lidroid.xutils.http.client.HttpRequest;
import com.mitefen.oa.bean.NameValueBean;
import com.ralsanix.common.http.RemovableRequestParams;

/**
 * 基础数据（业务选项、跟踪类型、图片域名等）：name 为城市 id，value 为区县 id
 */
public class MultiSelectRequest extends ApiRequest {

    private final NameValueBean query;

    public MultiSelectRequest(NameValueBean query, Callbacks.SuccessCallback successCallback,
                              Callbacks.ErrorCallback errorCallback, HttpRequest.HttpMethod method) {
        super(successCallback, errorCallback, method);
        this.query = query;
    }

    @Override
    protected String getApi() {
        return "ucenter.base.multiSelect";
    }

    @Override
    protected void fillParams(RemovableRequestParams params) {
        // The query must not be null, because its fields are read when execute() runs. A null name
        // or value is just left out.
        add(params, "city_id", query.name);
        add(params, "district_id", query.value);
    }
}
