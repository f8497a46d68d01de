/*
 * Reads and writes string values in private SharedPreferences files named by the caller. get and
 * save are plain aliases that delegate to getString and putString.
 */
package com.ralsanix.common.utils;

import android.content.Context;

/**
 * SharedPreferences 读写：file 为偏好文件名，key 为键
 */
public class PrefsUtil {

    public static String getString(Context context, String file, String key, String defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String file, String key, String value) {
        // apply writes to disk asynchronously, so the write may still be pending when this
        // returns. Later reads in the same process already see the new value.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String get(Context context, String file, String key, String defValue) {
        return getString(context, file, key, defValue);
    }

    public static void save(Context context, String file, String key, String value) {
        putString(context, file, key, value);
    }
}
