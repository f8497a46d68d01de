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
        // Both the button and its new state are passed on, so one handler can serve several check
        // boxes.
        activity.onCheckChanged(compoundButton, enabled);
    }
}
