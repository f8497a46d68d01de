/*
 * Result handler for a single AMap district search. On a hit it caches the first district's centre
 * under the bean's ID and searches customers there. With no result it shows an empty customer
 * state.
 */
package com.mitefen.oa.ui.activity;

import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.mitefen.oa.bean.DistrictBean;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.district.DistrictItem;
import java.util.List;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MapDistrictSearchListener implements DistrictSearch.OnDistrictSearchListener {
    private final MapActivity  activity;
    private final DistrictBean bean;

    private MapDistrictSearchListener(final MapActivity activity, final DistrictBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    public static DistrictSearch.OnDistrictSearchListener create(final MapActivity activity,
                                                                 final DistrictBean bean) {
        return new MapDistrictSearchListener(activity, bean);
    }

    /**
     * Each search gets its own listener, which caches the centre found for the captured bean.
     */
    @Override
    public void onDistrictSearched(final DistrictResult districtResult) {
        // A null result is handled like an empty list and ends in the else branch.
        List<DistrictItem> items = districtResult == null ? null : districtResult.getDistrict();
        if (items != null && items.size() > 0) {
            // Only the first match is used, even if the search returns several.
            DistrictItem item = items.get(0);
            LatLng center = new LatLng(item.getCenter().getLatitude(), item.getCenter().getLongitude());
            activity.districtCenters.put(bean.getId(), center);
            // Longitude goes first, then latitude, each turned into a string by concatenation.
            activity.searchCustomers(center.longitude + "", center.latitude + "");
        } else {
            activity.showCustomers(false, null, 1, true);
        }
    }
}
