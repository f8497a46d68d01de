package com.mitefen.oa.ui.activity;

import android.view.View;

import com.mitefen.oa.bean.CategoryBean;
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
        // Items must be CategoryBean or the cast throws ClassCastException; the widget and
        // position go to onCategoryClick unchanged.
        activity.onCategoryClick(widget, position, (CategoryBean) item);
    }
}
