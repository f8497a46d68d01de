package com.mitefen.oa.ui.activity;

import android.widget.PopupWindow;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MapPopupDismissListener implements PopupWindow.OnDismissListener {
    private final MapActivity activity;

    private MapPopupDismissListener(final MapActivity activity) {
        this.activity = activity;
    }

    public static PopupWindow.OnDismissListener create(final MapActivity activity) {
        return new MapPopupDismissListener(activity);
    }

    @Override
    public void onDismiss() {
        // Any dismissal of the popup restores the navigation icon color in the activity, however
        // the dismissal was triggered.
        activity.resetNavigationIconColor();
    }
}
