package com.mitefen.oa.ui.activity;

import android.widget.PopupWindow;
import com.mitefen.oa.R;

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
        // Called for every way the category popup closes, both outside taps and programmatic
        // dismissals, so the flag and the arrow stay in sync.
        activity.popupExpanded = false;
        activity.binding.ivArrow.setImageResource(R.drawable.ic_arrow_down);
    }
}
