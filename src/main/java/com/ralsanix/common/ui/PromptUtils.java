/*
 * Forwards text or a string resource id to ToastHelper.
 */
package com.ralsanix.common.ui;

import android.content.Context;

public class PromptUtils {

    public static void showText(Context context, String text) {
        ToastHelper.showText(context, text);
    }

    public static void showRes(Context context, int resId) {
        ToastHelper.showTextRes(context, resId);
    }
}
