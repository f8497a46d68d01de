/*
 * Click listener that forwards the toolbar menu click to NotificationListActivity.onClick with the
 * clicked view.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class NotificationListClickListener implements View.OnClickListener {
    private final NotificationListActivity activity;

    private NotificationListClickListener(final NotificationListActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(final NotificationListActivity activity) {
        return new NotificationListClickListener(activity);
    }

    @Override
    public void onClick(final View v) {
        // The toolbar menu's click: mark all notices read.
        activity.onClick(v);
    }
}
