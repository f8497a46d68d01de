// Stand-in for xUtils 2's com.lidroid.xutils.http.ResponseInfo: the outcome of a successful request.
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {
    public T result;
    public final boolean resultFormCache;
    /** 0 when the result came from the cache. */
    public final int statusCode;
    public final String reasonPhrase;

    public ResponseInfo(int statusCode, String reasonPhrase, T result, boolean resultFormCache) {
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
        this.result = result;
        this.resultFormCache = resultFormCache;
    }
}
