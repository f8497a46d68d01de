package com.mitefen.oa.ui.activity;

import android.widget.PopupWindow;
import com.mitefen.oa.databinding.ActivityMapBinding;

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
        // Any dismissal of the popup clears the location title's toggle, however the dismissal
        // was triggered.
        ((ActivityMapBinding) activity.binding).tvLocation.setSelected(false);
    }
}
