/*
 * Logs error messages under one fixed tag. String.valueOf turns a null message into "null" before
 * it reaches Log.e.
 */
package com.mitefen.oa.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "MMFOA";

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
