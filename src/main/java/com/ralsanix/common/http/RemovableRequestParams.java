/*
 * Request parameters where re-adding a query-string or body key replaces its earlier value: each
 * add first removes the first pair with that name from the matching list, then appends the new
 * pair.
 */
package com.ralsanix.common.http;

import java.util.Iterator;
import java.util.List;

import org.apache.http.NameValuePair;

public class RemovableRequestParams extends com.lidroid.xutils.http.RequestParams {
    @Override
    public void addQueryStringParameter(String key, String value) {
        removeParam(getQueryStringParams(), key);
        super.addQueryStringParameter(key, value);
    }

    @Override
    public void addBodyParameter(String key, String value) {
        removeParam(getBodyParams(), key);
        super.addBodyParameter(key, value);
    }

    public void removeParam(List<NameValuePair> array, String target) {
        if (array != null) {
            // findParam gives the first pair whose name equals target, or null when none matches;
            // removing null leaves the list unchanged.
            NameValuePair exitObj = findParam(array, target);

            if (target != null) {
                array.remove(exitObj);
            }
        }
    }

    public NameValuePair findParam(List<NameValuePair> array, String target) {
        NameValuePair exitObj = null;

        try {
            if (array == null) {
                return exitObj;
            }

            Iterator<NameValuePair> iterator = array.iterator();
            while (iterator.hasNext()) {
                NameValuePair param = iterator.next();
                // Names are matched exactly and case-sensitively; an exception during the scan is
                // printed and null returned.
                if (param.getName().equals(target)) {
                    return param;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return exitObj;
    }
}
