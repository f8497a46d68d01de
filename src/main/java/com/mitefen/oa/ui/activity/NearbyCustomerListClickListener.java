/*
 * Click listener for the nearby customer title. It uses the activity's popupExpanded flag to
 * choose between closing the category popup and opening it under the toolbar.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;
import com.mitefen.oa.R;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class NearbyCustomerListClickListener implements View.OnClickListener {
    private final NearbyCustomerListActivity activity;

    private NearbyCustomerListClickListener(final NearbyCustomerListActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(final NearbyCustomerListActivity activity) {
        return new NearbyCustomerListClickListener(activity);
    }

    @Override
    public void onClick(final View v) {
        // The title toggles the category popup and its arrow.
        if (activity.popupExpanded) {
            // This branch sets no arrow image. NearbyCustomerDismissListener resets the arrow and
            // the flag when the popup is dismissed.
            activity.dismissCategoryPopup();
            activity.popupExpanded = false;
        } else {
            activity.showCategoryPopup(activity.binding.toolbar);
            activity.binding.ivArrow.setImageResource(R.drawable.ic_arrow_up);
            // The flag is set only after showing, so the next click takes the close branch.
            activity.popupExpanded = true;
        }
    }
}
