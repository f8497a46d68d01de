/*
 * Subclasses name the API method and supply its parameters; execute() assembles and sends the
 * request. execute() puts api, token and user_id first, then calls fillParams, then sends GET or
 * POST to the base URL plus index.php. parse() turns the reply into a CommonJsonBean, which goes
 * to the success callback. Transport errors and unparseable replies go to the error callback as a
 * message.
 */
package com.mitefen.oa.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.client.HttpRequest;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.CommonJsonBean;
import com.ralsanix.common.http.HttpCallback;
import com.ralsanix.common.http.HttpRequestManager;
import com.ralsanix.common.http.RemovableRequestParams;

/**
 * 旧版接口请求：按 api 方法名请求 index.php，返回的 response 以字符串交给回调
 */
public abstract class ApiRequest {

    public interface SuccessCallback extends Callbacks.SuccessCallback {
    }

    public interface ErrorCallback extends Callbacks.ErrorCallback {
    }

    private final Callbacks.SuccessCallback successCallback;
    private final Callbacks.ErrorCallback errorCallback;
    private final HttpRequest.HttpMethod method;

    protected ApiRequest(Callbacks.SuccessCallback successCallback, Callbacks.ErrorCallback errorCallback,
                         HttpRequest.HttpMethod method) {
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
        this.method = method;
    }

    /** 接口方法名，如 ucenter.search.myLockShops */
    protected abstract String getApi();

    /** 写入本请求的参数 */
    protected abstract void fillParams(RemovableRequestParams params);

    /**
     * Skips null values and sends everything else as String.valueOf text: in the body for POST and
     * in the query string otherwise. For example, an int offset of 0 is sent as "0".
     */
    protected void add(RemovableRequestParams params, String name, Object value) {
        if (value == null) {
            return;
        }
        if (method == HttpRequest.HttpMethod.POST) {
            params.addBodyParameter(name, String.valueOf(value));
        } else {
            params.addQueryStringParameter(name, String.valueOf(value));
        }
    }

    public void execute() {
        RemovableRequestParams params = new RemovableRequestParams();
        // Added directly rather than through add, so the API name stays in the query string even
        // for POST.
        params.addQueryStringParameter("api", getApi());
        add(params, "token", OAApplication.getInstance().getToken());
        if (OAApplication.userInfo != null) {
            add(params, "user_id", OAApplication.userInfo.getId());
        }
        fillParams(params);
        String url = OAApplication.getInstance().getApiBaseUrl() + "index.php";
        HttpCallback<String> callback = new HttpCallback<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> info) {
                CommonJsonBean bean = parse(info.result);
                // A null bean means parse failed. That is reported as a failure even though the
                // HTTP call itself succeeded.
                if (bean == null) {
                    fail("数据解析失败");
                } else if (successCallback != null) {
                    successCallback.onSuccess(bean);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                fail(msg);
            }
        };
        if (method == HttpRequest.HttpMethod.POST) {
            HttpRequestManager.getInstance().sendPost(url, params, callback);
        } else {
            HttpRequestManager.getInstance().sendGet(url, params, callback);
        }
    }

    private void fail(String message) {
        if (errorCallback != null) {
            errorCallback.onFailure(message);
        }
    }

    static CommonJsonBean parse(String result) {
        try {
            JsonObject object = new JsonParser().parse(result).getAsJsonObject();
            // Removing response before Gson maps the object keeps it out of the bean's field
            // mapping. It is stored back below as text.
            JsonElement response = object.remove("response");
            CommonJsonBean bean = new Gson().fromJson(object, CommonJsonBean.class);
            if (bean.getMsg() == null && object.has("message")) {
                bean.setMsg(object.get("message").getAsString());
            }
            if (response != null && !response.isJsonNull()) {
                // A primitive is stored as its plain string, e.g. 5 becomes "5". An object or
                // array is stored as its JSON text, e.g. {"a":1}.
                bean.setResponse(response.isJsonPrimitive() ? response.getAsString() : response.toString());
            }
            return bean;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
