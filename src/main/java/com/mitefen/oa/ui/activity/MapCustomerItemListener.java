/*
 * Click handler for a customer row on the map screen that opens the store detail screen for the
 * row's shop.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.ui.adapter.CustomerAdapter;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MapCustomerItemListener implements CustomerAdapter.CustomerClickListener {
    private final MapActivity activity;

    private MapCustomerItemListener(final MapActivity activity) {
        this.activity = activity;
    }

    public static CustomerAdapter.CustomerClickListener create(final MapActivity activity) {
        return new MapCustomerItemListener(activity);
    }

    /**
     * The clicked customer's detail screen opens with its distance.
     */
    @Override
    public void onItemClick(final int position, final CustomerBean bean) {
        // The position argument is not used. Only the bean's shop ID and distance are passed on.
        StoreDetailActivity.start(activity.getContext(), bean.getShopId(), bean.getDistance());
    }
}
