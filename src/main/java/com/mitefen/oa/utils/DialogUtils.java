/*
 * Builds the app's dialogs: a two-button confirm dialog inflated from dialog_alert, a shorthand
 * whose cancel button only closes it, and a one-item menu that opens the indicator entry screen.
 * Both confirm variants go through showConfirm and setButton, so the dialog is always dismissed
 * before the caller's listener runs.
 */
package com.mitefen.oa.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mitefen.oa.R;
import com.mitefen.oa.ui.activity.WriteIndicatorActivity;
import com.mitefen.oa.ui.widget.SelectDialog;

import java.util.Collections;

public class DialogUtils {

    /** 确认对话框：点任一按钮先关闭对话框，再回调该按钮的监听 */
    public static void showConfirm(Context context, String message, String cancelText, String okText,
                                   View.OnClickListener cancelListener, View.OnClickListener okListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.tv_message)).setText(message);
        setButton(dialog, view.findViewById(R.id.tv_cancel), cancelText, cancelListener);
        setButton(dialog, view.findViewById(R.id.tv_ok), okText, okListener);
        dialog.show();
    }

    /** 确认对话框：取消只关闭，确认时回调 */
    public static void showConfirmDialog(Context context, String message, String okText, View.OnClickListener okListener) {
        // Cancel gets an empty listener, so pressing it only closes the dialog through setButton.
        showConfirm(context, message, "取消", okText, v -> { }, okListener);
    }

    private static void setButton(Dialog dialog, TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(v -> {
            // Dismissing first means a listener that opens another dialog or leaves the screen
            // does so after this dialog is gone.
            dialog.dismiss();
            listener.onClick(v);
        });
    }

    /** 团队量化页的菜单：录入量化 */
    public static void showMenuDialog(Activity activity) {
        // The menu has a single label and the position is ignored, so any selection starts
        // WriteIndicatorActivity.
        new SelectDialog.Builder()
                .setContext(activity)
                .setLabels(Collections.singletonList("录入量化"))
                .setOnItemClickListener((position, label) -> WriteIndicatorActivity.start(activity))
                .build()
                .show();
    }
}
