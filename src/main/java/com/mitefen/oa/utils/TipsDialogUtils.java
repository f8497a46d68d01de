/*
 * Shows the indicator tips dialog built from a custom layout with one confirm button.
 */
package com.mitefen.oa.utils;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mitefen.oa.R;

public class TipsDialogUtils {

    /** 指标填写说明弹窗 */
    public static void showIndicatorTips(Activity activity) {
        // Returns early for an activity that is finishing, because a dialog shown on it can fail
        // to attach to its window.
        if (activity.isFinishing()) {
            return;
        }
        new MaterialDialog.Builder(activity)
                .customView(R.layout.view_indicator_tips, true)
                .positiveText("知道了")
                .show();
    }
}
