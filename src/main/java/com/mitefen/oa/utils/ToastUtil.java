/*
 * Single alias that forwards a message to ToastUtils as a short toast.
 */
package com.mitefen.oa.utils;

public class ToastUtil {

    public static void show(String msg) {
        ToastUtils.showShortToast(msg);
    }
}
