/*
 * Lazily created single shared client whose sendGet and sendPost pass the parameters to
 * prepareRequest, empty here, before delegating to the UnitHttpClient versions.
 */
package com.ralsanix.common.http;

public class HttpRequestManager extends UnitHttpClient {
    private static HttpRequestManager instance;

    private long timeout = 3000;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private HttpRequestManager() {
        ;
    }

    public static HttpRequestManager getInstance() {
        if (instance == null) {
            instance = new HttpRequestManager();
        }

        return instance;
    }

    @Override
    public <T> com.lidroid.xutils.http.HttpHandler<T> sendGet(String url, RemovableRequestParams params, HttpCallback<T> callBack) {
        prepareRequest(params);
        return super.sendGet(url, params, callBack);
    }

    @Override
    public <T> com.lidroid.xutils.http.HttpHandler<T> sendPost(String url, RemovableRequestParams params, HttpCallback<T> callBack) {
        prepareRequest(params);
        return super.sendPost(url, params, callBack);
    }

    public void prepareRequest(RemovableRequestParams params) {

    }

}
