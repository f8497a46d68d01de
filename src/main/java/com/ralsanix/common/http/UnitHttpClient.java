package com.ralsanix.common.http;

public class UnitHttpClient extends com.lidroid.xutils.a_2 {

    {
        // The instance initializer calls a(3000L) for every client, HttpRequestManager included.
        a(3000L);
    }

    public static boolean debugEnabled = true;

    private static String TAG = UnitHttpClient.class.getSimpleName();

    public <T> com.lidroid.xutils.c.b_2<T> sendGet(String url, final RemovableRequestParams params, final HttpCallback<T> callBack) {
        // GET runs setupRequest before the callback records params, and POST runs it after.
        // setupRequest is empty here, so the order has no effect yet.
        setupRequest(com.lidroid.xutils.c.b.b_2.a_2.GET.toString(), url, params);
        callBack.setRequestParams(params);
        callBack.setHttpMethod(com.lidroid.xutils.c.b.b_2.a_2.GET);

        return super.a(com.lidroid.xutils.c.b.b_2.a_2.GET, url, params, callBack);
    }

    public <T> com.lidroid.xutils.c.b_2<T> sendPost(String url, final RemovableRequestParams params, final HttpCallback<T> callBack) {
        callBack.setRequestParams(params);
        callBack.setHttpMethod(com.lidroid.xutils.c.b.b_2.a_2.POST);
        setupRequest(com.lidroid.xutils.c.b.b_2.a_2.POST.toString(), url, params);

        return super.a(com.lidroid.xutils.c.b.b_2.a_2.POST, url, params, callBack);
    }

    /**
     * No-op hook, called with the method name and URL.
     */
    void setupRequest(final String method, final String url, com.lidroid.xutils.c.c params) {
    }

}
