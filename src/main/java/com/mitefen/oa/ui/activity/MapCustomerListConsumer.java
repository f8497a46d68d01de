/*
 * Consumer for a district list stream. It replaces the contents of MapActivity's districts list
 * with the emitted items.
 */
package com.mitefen.oa.ui.activity;


import java.util.List;

import io.reactivex.functions.Consumer;
import com.mitefen.oa.bean.DistrictBean;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MapCustomerListConsumer implements Consumer {
    private final MapActivity activity;

    private MapCustomerListConsumer(final MapActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(final MapActivity activity) {
        return new MapCustomerListConsumer(activity);
    }

    @Override
    public void accept(final Object o) {
        // This is an unchecked cast. A non-List value throws ClassCastException before the old
        // contents are cleared.
        List<DistrictBean> items = (List<DistrictBean>) o;
        // Clearing and refilling in place keeps the same list object, so anything holding that
        // reference sees the new items.
        activity.districts.clear();
        activity.districts.addAll(items);
    }
}
