// Stand-in for xUtils 2's com.lidroid.xutils.http.HttpHandler: the handle HttpUtils.send returns for a request.
package com.lidroid.xutils.http;

public class HttpHandler<T> {
}
