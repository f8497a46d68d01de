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
        // Both arguments must be ShopCategory; ascending by id, as the activity sorts its
        // categories. One instance is shared.
        return ((ShopCategory) o1).getId() - ((ShopCategory) o2).getId();
    }
}
