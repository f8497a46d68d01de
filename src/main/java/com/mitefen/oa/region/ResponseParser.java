/*
 * Turns a raw reply string into a CommonJsonBean by reading code, msg, response and ts from its
 * top-level JSON object. Missing keys fall back to 0 or an empty string, and a nested object under
 * "response" is kept as its JSON text for later Gson parsing. If the text is not a JSON object the
 * error is printed and a bean with no fields set is returned instead of throwing.
 */
package com.mitefen.oa.region;

import org.json.JSONException;
import org.json.JSONObject;

import com.mitefen.oa.bean.CommonJsonBean;

public class ResponseParser {

    public static CommonJsonBean parseResponse(String result) {
        CommonJsonBean resultBean = new CommonJsonBean();
        try {
            JSONObject jsonObject = new JSONObject(result);
            int code = jsonObject.optInt("code", 0);
            String msg = jsonObject.optString("msg");
            String response = jsonObject.optString("response");
            long ts = jsonObject.optLong("ts");
            resultBean.setCode(code);
            resultBean.setMsg(msg);
            resultBean.setResponse(response);
            resultBean.setTs(ts);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultBean;
    }
}
