// Stand-in for Tencent MTA SDK's com.tencent.wxop.stat.b.s (obfuscated as shipped): JSON helpers.
package com.tencent.wxop.stat.b;

import org.json.JSONException;
import org.json.JSONObject;

public class s {
    /** Puts the value only when it is non-empty. */
    public static void a(JSONObject json, String key, String value) throws JSONException {
        if (m.c(value)) {
            json.put(key, value);
        }
    }
}
