/*
 * Toast helpers plus a loading dialog factory. showMessage, showMessageRes, showTips and showToast
 * all end in one short toast, while showErrorMessage uses a long one. Resource ids are resolved
 * through the given context.
 */
package com.ralsanix.common.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * 提示信息与加载对话框
 */
public class DialogFactory {

    public static LoadingDialog createLoadingDialog(Activity activity, String message) {
        LoadingDialog dialog = new LoadingDialog(activity);
        // The dialog is returned without being shown, so the caller decides when to display it.
        dialog.setMessage(message);
        return dialog;
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, int resId) {
        // The resource is resolved to text first and then passed to the string overload.
        showMessage(context, context.getString(resId));
    }

    public static void showMessageRes(Context context, int resId) {
        showMessage(context, resId);
    }

    public static void showTips(Context context, int resId) {
        showMessage(context, resId);
    }

    public static void showToast(Context context, String message) {
        showMessage(context, message);
    }

    public static void showErrorMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
