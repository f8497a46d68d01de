/*
 * Static wrappers over android.util.Log at info, verbose and error levels. Overloads without a tag
 * use the fixed TAG.
 */
package com.mitefen.oa.utils;

import android.util.Log;

/**
 * 应用日志：未指定 tag 时使用默认 tag
 */
public class AppLogger {
    private static final String TAG = "MMFOA";

    public static void logInfo(String msg) {
        logInfo(TAG, msg);
    }

    public static void logInfo(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" instead of passing null to Log.
        Log.i(tag, String.valueOf(msg));
    }

    public static void logVerbose(String msg) {
        logVerbose(TAG, msg);
    }

    public static void logVerbose(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void logError(String msg) {
        logError(TAG, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** 以错误级别记录一个值 */
    public static void logErrorValue(String value) {
        logError(TAG, value);
    }

    /**
     * Behaves the same as logError(tag, msg).
     */
    public static void error(String tag, String msg) {
        logError(tag, msg);
    }
}
