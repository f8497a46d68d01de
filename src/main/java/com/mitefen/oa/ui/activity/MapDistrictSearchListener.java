package com.mitefen.oa.ui.activity;

import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.mitefen.oa.bean.DistrictBean;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MapDistrictSearchListener implements DistrictSearch.OnDistrictSearchListener {
    private final MapActivity  activity;
    /**
     * The bean is captured when the search is created, so each result can be matched to the
     * district that was requested.
     */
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
     * Each search gets its own listener, and it returns the captured bean together with the
     * result.
     */
    @Override
    public void onDistrictSearched(final DistrictResult districtResult) {
        activity.onDistrictFound(bean, districtResult);
    }
}
