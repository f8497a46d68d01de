package com.mitefen.oa.ui.activity;

import java.util.Comparator;

import com.mitefen.oa.bean.ShopCategory;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class NearbyCustomerComparator implements Comparator {
    private static final NearbyCustomerComparator INSTANCE = new NearbyCustomerComparator();

    private NearbyCustomerComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(final Object o1, final Object o2) {
        // Both arguments must be ShopCategory; the ordering comes entirely from
        // NearbyCustomerListActivity.compare, and one instance is shared.
        return NearbyCustomerListActivity.compare((ShopCategory) o1, (ShopCategory) o2);
    }
}
