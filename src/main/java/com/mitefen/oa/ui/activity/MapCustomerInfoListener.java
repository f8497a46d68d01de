package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.databinding.CustomerItemBinding;
import com.mitefen.oa.ui.adapter.CustomerAdapter;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MapCustomerInfoListener implements CustomerAdapter.CustomerBindListener {
    /**
     * One shared instance is enough because the listener keeps no state and binds through a static
     * MapActivity method.
     */
    private static final MapCustomerInfoListener INSTANCE = new MapCustomerInfoListener();

    private MapCustomerInfoListener() {
    }

    public static CustomerAdapter.CustomerBindListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onBindItem(final CustomerItemBinding binding, final CustomerBean bean) {
        MapActivity.configureCustomerInfo(binding, bean);
    }
}
