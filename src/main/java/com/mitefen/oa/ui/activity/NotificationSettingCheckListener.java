/*
 * Checked-change listener that passes both the switch and its new state to
 * NotificationSettingActivity.onCheckChanged.
 */
package com.mitefen.oa.ui.activity;

import android.widget.CompoundButton;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class NotificationSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final NotificationSettingActivity activity;

    private NotificationSettingCheckListener(final NotificationSettingActivity activity) {
        this.activity = activity;
    }

    public static CompoundButton.OnCheckedChangeListener create(final NotificationSettingActivity activity) {
        return new NotificationSettingCheckListener(activity);
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean enabled) {
        // The trace switch's change.
        activity.onCheckChanged(compoundButton, enabled);
    }
}
