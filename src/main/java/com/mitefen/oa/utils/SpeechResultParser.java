/*
 * Reads the ws array of a JSON result and appends the w field of each item's first cw entry,
 * returning whatever text was built before any parse error.
 */
package com.mitefen.oa.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析讯飞听写的 JSON 结果：取每个词的首选结果拼成文本
 */
public class SpeechResultParser {

    public static String parseSpeechResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                // Only candidate index 0 is read, and the other candidates are ignored.
                text.append(candidates.getJSONObject(0).getString("w"));
            }
        } catch (JSONException e) {
            // On malformed JSON the error is logged and the text gathered so far is returned, so
            // callers get a partial or empty string instead of an exception.
            AppLogger.logError("SpeechResultParser", e.getMessage());
        }
        return text.toString();
    }
}
