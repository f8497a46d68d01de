package com.mitefen.oa.ui.activity;

import android.widget.PopupWindow;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class NearbyCustomerDismissListener implements PopupWindow.OnDismissListener {
    private final NearbyCustomerListActivity activity;

    private NearbyCustomerDismissListener(final NearbyCustomerListActivity activity) {
        this.activity = activity;
    }

    public static PopupWindow.OnDismissListener create(final NearbyCustomerListActivity activity) {
        return new NearbyCustomerDismissListener(activity);
    }


    @Override
    public void onDismiss() {
        // Called for every way the category popup closes, so the activity's handler sees both
        // outside taps and programmatic dismissals.
        activity.onCategoryPopupDismissed();
    }
}
