// Stand-in for xUtils 2's com.lidroid.xutils.HttpUtils: sends the request with OkHttp and calls back on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.NameValuePair;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    /** GET response texts by URL, with the time each one expires (xUtils' HttpCache). */
    private static final Map<String, Object[]> CACHE = new HashMap<>();
    private static long defaultExpiry = 60 * 1000;

    private long currentRequestExpiry = defaultExpiry;

    public HttpUtils configDefaultHttpCacheExpiry(long defaultExpiry) {
        HttpUtils.defaultExpiry = defaultExpiry;
        this.currentRequestExpiry = defaultExpiry;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> HttpHandler<T> send(HttpRequest.HttpMethod method, String url, RequestParams params, final RequestCallBack<T> callBack) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(callBack::onStart);
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            final HttpException error = new HttpException(0, "Invalid url: " + url);
            handler.post(() -> callBack.onFailure(error, error.getMessage()));
            return new HttpHandler<>();
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        if (params != null && params.getQueryStringParams() != null) {
            for (NameValuePair pair : params.getQueryStringParams()) {
                urlBuilder.addQueryParameter(pair.getName(), pair.getValue());
            }
        }
        final String requestUrl = urlBuilder.build().toString();
        final boolean get = method == HttpRequest.HttpMethod.GET;
        Request.Builder request = new Request.Builder().url(requestUrl);
        if (get) {
            synchronized (CACHE) {
                Object[] cached = CACHE.get(requestUrl);
                if (cached != null && (Long) cached[1] > System.currentTimeMillis()) {
                    final ResponseInfo<T> info = new ResponseInfo<>(0, null, (T) cached[0], true);
                    handler.post(() -> callBack.onSuccess(info));
                    return new HttpHandler<>();
                }
            }
        } else {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null && params.getBodyParams() != null) {
                for (NameValuePair pair : params.getBodyParams()) {
                    form.add(pair.getName(), pair.getValue() == null ? "" : pair.getValue());
                }
            }
            request.method(method.toString(), form.build());
        }
        final long expiry = currentRequestExpiry;
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final HttpException error = new HttpException(e);
                handler.post(() -> callBack.onFailure(error, error.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (response.code() >= 300) {
                        final HttpException error = new HttpException(response.code(), response.message());
                        handler.post(() -> callBack.onFailure(error, error.getMessage()));
                        return;
                    }
                    String text = body == null ? null : body.string();
                    if (get && text != null) {
                        synchronized (CACHE) {
                            // This cache is an unbounded map, unlike xUtils' HttpCache, which is
                            // an LRU cache of limited size.
                            CACHE.put(requestUrl, new Object[]{text, System.currentTimeMillis() + expiry});
                        }
                    }
                    final ResponseInfo<T> info = new ResponseInfo<>(response.code(), response.message(), (T) text, false);
                    handler.post(() -> callBack.onSuccess(info));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
        // The handle is empty, so the request can't be cancelled through it, unlike xUtils'
        // HttpHandler, which has cancel.
        return new HttpHandler<>();
    }
}
