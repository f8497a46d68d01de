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
     * The adapter position and bean are passed on unchanged, so the activity sees the same index
     * the adapter reported.
     */
    @Override
    public void onItemClick(final int position, final CustomerBean bean) {
        activity.selectCustomer(position, bean);
    }
}
