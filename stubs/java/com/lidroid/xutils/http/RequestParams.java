// Stand-in for xUtils 2's com.lidroid.xutils.http.RequestParams: the query-string and form-body parameters of a request.
package com.lidroid.xutils.http;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {
    private List<NameValuePair> queryStringParams;
    private List<NameValuePair> bodyParams;

    public void addQueryStringParameter(String name, String value) {
        if (queryStringParams == null) {
            queryStringParams = new ArrayList<>();
        }
        queryStringParams.add(new BasicNameValuePair(name, value));
    }

    public void addBodyParameter(String name, String value) {
        if (bodyParams == null) {
            bodyParams = new ArrayList<>();
        }
        bodyParams.add(new BasicNameValuePair(name, value));
    }

    /** Null until a parameter is added. */
    public List<NameValuePair> getQueryStringParams() {
        return queryStringParams;
    }

    /** Null until a parameter is added. */
    public List<NameValuePair> getBodyParams() {
        return bodyParams;
    }
}
