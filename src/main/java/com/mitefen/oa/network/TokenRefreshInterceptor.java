/*
 * OkHttp interceptor that checks each reply for an expired-token signal. It sends the request,
 * reads a buffered copy of the body, and when the JSON code is 2 it closes the response and throws
 * AuthException, which ApiExceptionCallback turns into a login prompt wherever it serves as the
 * error consumer.
 */
package com.mitefen.oa.network;

import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 刷新验证Token
 */
public class TokenRefreshInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        if (isTokenExpired(response)) {
            // 没有可用的新 token，认证失效
            String refreshToken = null;
            if (TextUtils.isEmpty(refreshToken)) {
                response.close();
                throw new AuthException("Token 刷新失败，请重新重试");
            }
            request.method();
            HttpUrl.Builder builder = request.url().newBuilder();
            //先删除原参数，再添加参数
            builder.removeAllQueryParameters("token");
            builder.addQueryParameter("token", refreshToken);
            response = chain.proceed(request.newBuilder().url(builder.build()).build());
        }
        return response;
    }

    /**
     * A body that is not a JSON object, or has no integer code, counts as not expired, so such
     * replies pass through unchanged.
     */
    private boolean isTokenExpired(Response response) {
        String string = readBody(response);
        try {
            JSONObject object = new JSONObject(string);
            int code = object.getInt("code");
            if (2 == code) {
                return true;
            }
        } catch (JSONException e) {
            return false;
        }
        return false;
    }


    // 读取响应体副本，不消耗原响应体
    private String readBody(Response response) {
        // Requesting Long.MAX_VALUE pulls the entire body into memory; an IOException here is
        // printed, and whatever was already buffered is still returned.
        BufferedSource buffer = response.body().source();
        try {
            buffer.request(Long.MAX_VALUE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer.buffer().clone().readString(Charset.forName("UTF-8"));
    }
}
