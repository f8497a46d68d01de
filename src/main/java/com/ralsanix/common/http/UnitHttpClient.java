/*
 * HTTP client on xUtils HttpUtils that stores the parameters and method on the callback and calls
 * the empty setupRequest hook with the method name and URL before sending.
 */
package com.ralsanix.common.http;

public class UnitHttpClient extends com.lidroid.xutils.HttpUtils {

    {
        // The instance initializer calls configDefaultHttpCacheExpiry(3000L) for every client,
        // HttpRequestManager included.
        configDefaultHttpCacheExpiry(3000L);
    }

    public static boolean debugEnabled = true;

    private static String TAG = UnitHttpClient.class.getSimpleName();

    public <T> com.lidroid.xutils.http.HttpHandler<T> sendGet(String url, final RemovableRequestParams params, final HttpCallback<T> callBack) {
        setupRequest(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET.toString(), url, params);
        // GET calls setupRequest before storing params and method on the callback, while POST
        // calls it after; both then send the same params object through HttpUtils.send.
        callBack.setRequestParams(params);
        callBack.setHttpMethod(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET);

        return super.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET, url, params, callBack);
    }

    public <T> com.lidroid.xutils.http.HttpHandler<T> sendPost(String url, final RemovableRequestParams params, final HttpCallback<T> callBack) {
        callBack.setRequestParams(params);
        callBack.setHttpMethod(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST);
        setupRequest(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST.toString(), url, params);

        return super.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST, url, params, callBack);
    }

    void setupRequest(final String method, final String url, com.lidroid.xutils.http.RequestParams params) {
    }

}
