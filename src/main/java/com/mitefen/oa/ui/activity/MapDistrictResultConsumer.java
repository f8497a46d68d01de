package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.DistrictBean;

import io.reactivex.functions.Consumer;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.utils.AppLogger;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class MapDistrictResultConsumer implements Consumer {
    private final MapActivity activity;

    private MapDistrictResultConsumer(final MapActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(final MapActivity activity) {
        return new MapDistrictResultConsumer(activity);
    }

    @Override
    public void accept(final Object o) {
        // The stream must emit DistrictBean values; any other type throws ClassCastException
        // before the area is loaded.
        DistrictBean bean = (DistrictBean) o;
        if (bean != null) {
            OAApplication.currentDistrict = bean;
            AppLogger.logInfo(activity.getClass().getSimpleName(), "当前区域(" + bean.getName() + ")ID为" + bean.getId());
            activity.loadSelectedArea();
        }
    }
}
