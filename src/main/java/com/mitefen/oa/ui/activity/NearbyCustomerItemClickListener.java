package com.mitefen.oa.ui.activity;

import android.view.View;

import com.mitefen.oa.ui.adapter.ItemActionListener;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class NearbyCustomerItemClickListener implements ItemActionListener {
    private final NearbyCustomerListActivity activity;

    private NearbyCustomerItemClickListener(final NearbyCustomerListActivity activity) {
        this.activity = activity;
    }

    public static ItemActionListener create(final NearbyCustomerListActivity activity) {
        return new NearbyCustomerItemClickListener(activity);
    }

    @Override
    public void onItemAction(final View widget, final int position, final Object item) {
        // The position picks the category; the id is sent as a string and reload() resets paging
        // to page 1. The item itself is not read.
        activity.selectedCategoryIndex = position;
        activity.categoryId = "" + activity.categories.get(activity.selectedCategoryIndex).getId();
        activity.categoryAdapter.setSelectedPosition(activity.selectedCategoryIndex);
        activity.categoryAdapter.notifyDataSetChanged();
        activity.reload();
        if (activity.categoryPopup != null && activity.categoryPopup.isShowing()) {
            activity.categoryPopup.dismiss();
        }
    }
}
