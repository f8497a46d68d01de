// Stand-in for ihsanbal's com.ihsanbal.logging.LoggingInterceptor: adds the configured headers and logs through OkHttp's HttpLoggingInterceptor.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptor implements Interceptor {
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        Request request = chain.request();
        if (!builder.headers.isEmpty()) {
            Request.Builder requestBuilder = request.newBuilder();
            for (Map.Entry<String, String> header : builder.headers.entrySet()) {
                requestBuilder.addHeader(header.getKey(), header.getValue());
            }
            request = requestBuilder.build();
        }
        if (!builder.isDebug || builder.level == Level.NONE) {
            return chain.proceed(request);
        }
        // Request lines go out under the request tag, and from the first "<--" line on under the response tag.
        final String[] tag = {builder.requestTag};
        // The log comes out as OkHttp's plain lines, one per message, not in the framed request
        // and response blocks that the ihsanbal library prints.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
            if (message.startsWith("<--")) {
                tag[0] = builder.responseTag;
            }
            Log.println(builder.type, tag[0], message);
        });
        logging.setLevel(HttpLoggingInterceptor.Level.valueOf(builder.level.name()));
        final Request sent = request;
        Chain withHeaders = (Chain) Proxy.newProxyInstance(Chain.class.getClassLoader(), new Class<?>[]{Chain.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("request")) {
                        return sent;
                    }
                    try {
                        return method.invoke(chain, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
        return logging.intercept(withHeaders);
    }

    public static class Builder {
        private static final String TAG = "LoggingI";
        private boolean isDebug;
        private int type = Log.INFO;
        private String requestTag = TAG;
        private String responseTag = TAG;
        private Level level = Level.BASIC;
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder loggable(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** An android.util.Log priority, e.g. 4 = INFO. */
        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
