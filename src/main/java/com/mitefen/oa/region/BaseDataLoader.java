/*
 * Fetches base data over HTTP, parses it into the application's current user and caches the raw
 * JSON in preferences so it can be restored later without a request. requestBaseData builds a
 * query from the default city and district codes, sendRequest fires a GET MultiSelectRequest, and
 * its success result returns through BaseDataCallback to handleResponse. loadCachedBaseData
 * rebuilds the same state from the cached string.
 */
package com.mitefen.oa.region;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.client.HttpRequest;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.ConfigBean;
import com.mitefen.oa.bean.CommonJsonBean;
import com.mitefen.oa.bean.NameValueBean;
import com.mitefen.oa.net.MultiSelectRequest;
import com.ralsanix.common.utils.PrefsUtil;

public class BaseDataLoader{

    public void requestBaseData() {
        NameValueBean bean = new NameValueBean();
        bean.name = OAApplication.defaultCityCode;
        bean.value = OAApplication.defaultDistrictCode;
        sendRequest(bean);
    }

    public void sendRequest(NameValueBean query){
        new MultiSelectRequest(query, BaseDataCallback.create(this), null, HttpRequest.HttpMethod.GET).execute();
    }

    /**
     * A failed response does nothing; if the JSON cannot be parsed the error is only printed and
     * setCurrentUser is skipped, so the previous current user stays.
     */
    void handleResponse(CommonJsonBean responseBean){
        if (responseBean.isSuccess()) {
            String json = responseBean.getResponse();
            try {
                OAApplication.getInstance().setCurrentUser(new Gson().fromJson(json, ConfigBean.class));
                // Only a non-empty body that produced a non-null object is cached, so such a body
                // never overwrites a copy saved earlier.
                if(!TextUtils.isEmpty(json) && OAApplication.getInstance().getCurrentUser()!=null){
                    PrefsUtil.save(OAApplication.getInstance(), "base_data", "base_data", json);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    public void loadCachedBaseData() {
        // When nothing has been cached the empty default is still passed through Gson and its
        // result to setCurrentUser.
        String json = PrefsUtil.get(OAApplication.getInstance(), "base_data", "base_data", "");
        try {
            OAApplication.getInstance().setCurrentUser(new Gson().fromJson(json, ConfigBean.class));
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }
}
