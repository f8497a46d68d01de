/*
 * Checked-change listener that passes the switch and its new state to
 * NotificationSettingActivity.onSwitchChanged.
 */
package com.mitefen.oa.ui.activity;

import android.widget.CompoundButton;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class NotificationSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final NotificationSettingActivity activity;

    private NotificationSettingSwitchListener(final NotificationSettingActivity activity) {
        this.activity = activity;
    }

    public static CompoundButton.OnCheckedChangeListener create(final NotificationSettingActivity activity) {
        return new NotificationSettingSwitchListener(activity);
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean enabled) {
        // The indicator switch's change.
        activity.onSwitchChanged(compoundButton, enabled);
    }
}
