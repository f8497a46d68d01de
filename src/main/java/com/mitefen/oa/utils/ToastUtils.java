/*
 * Shows toasts through the application context, so callers need no activity. Each show variant
 * creates a new Toast, and the named aliases all lead to the short or long forms.
 * updateCachedToast instead keeps and reuses one static Toast.
 */
package com.mitefen.oa.utils;

import android.widget.Toast;

import com.mitefen.oa.OAApplication;

public class ToastUtils {
    /**
     * Created lazily on the first updateCachedToast call and kept for the life of the process.
     * Only that method reads or writes it.
     */
    private static Toast cachedToast;

    public static void showShortToast(String msg) {
        Toast.makeText(OAApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(OAApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showShortResToast(int resId) {
        // The string is resolved from the application's resources, not from any activity.
        showShortToast(OAApplication.getInstance().getString(resId));
    }

    public static void showLongResToast(int resId) {
        showLongToast(OAApplication.getInstance().getString(resId));
    }

    public static void show(String msg) {
        showShortToast(msg);
    }

    public static void show(int resId) {
        showShortResToast(resId);
    }

    public static void showHint(String msg) {
        showShortToast(msg);
    }

    public static void showError(String msg) {
        showShortToast(msg);
    }

    /** 复用同一个 Toast：连续调用时只更新文字，不排队 */
    public static void updateCachedToast(String msg) {
        if (cachedToast == null) {
            cachedToast = Toast.makeText(OAApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        } else {
            cachedToast.setText(msg);
        }
        // Calling show on the reused toast displays the new text instead of queuing a second
        // toast.
        cachedToast.show();
    }
}
