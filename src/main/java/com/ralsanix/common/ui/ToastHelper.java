/*
 * Shows short-duration toasts from either a literal string or a string resource id, through two
 * static helpers.
 */
package com.ralsanix.common.ui;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    public static void showText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showTextRes(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
