/*
 * OkHttp interceptor that signs each request and attaches the stored token. The sign header joins
 * the MD5 of the app secret plus the current millisecond stamp with that same stamp, e.g. stamp
 * 1000 gives "<md5 of secret+1000>,1000".
 */
package com.mitefen.oa.network;

import android.text.TextUtils;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.utils.Md5Utils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 签名拦截器：添加 X-MMF-Application-Key 与 X-MMF-Request-Sign 请求头，
 * 非 POST 请求在 URL 上附带 token 参数
 */
public class SignatureInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        String method = chain.request().method();
        Request.Builder requestBuilder = chain.request().newBuilder();

        //设置默认签名
        String stamp = Long.toString(System.currentTimeMillis());  // 时间戳
        String signature = Md5Utils.md5(OAApplication.getInstance().getAppSecret() + stamp);  // 接口签名
        requestBuilder.addHeader("X-MMF-Application-Key", OAApplication.getInstance().getPlatform());
        requestBuilder.addHeader("X-MMF-Request-Sign", signature + "," + stamp);

        String access_token = OAApplication.getInstance().getToken();
        if (!TextUtils.isEmpty(access_token)) {
            // POST URLs stay untouched, so for them a token reaches the server only as a form
            // field; for other methods setQueryParameter replaces any existing token instead of
            // adding a second one, and with no stored token the URL stays as it is.
            if (!"POST".equals(method)) {
                HttpUrl.Builder builder = chain.request().url().newBuilder();
                builder.setQueryParameter("token", access_token);
                requestBuilder.url(builder.build());
            }
        }


        return chain.proceed(requestBuilder.build());
    }
}
