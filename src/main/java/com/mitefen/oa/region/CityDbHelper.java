/*
 * Static pass-through used for location matching. Both methods hand straight to RegionRepository,
 * so results, nulls and empty lists come from there.
 */
package com.mitefen.oa.region;

import android.content.Context;

import com.mitefen.oa.bean.CityBean;
import com.mitefen.oa.bean.DistrictBean;

import java.util.List;

/**
 * 定位后匹配城市与区县，数据取自 RegionRepository
 */
public class CityDbHelper {

    public static CityBean findCity(Context context, String name) {
        return RegionRepository.findCity(context, name);
    }

    public static List<DistrictBean> findDistricts(Context context, String cityId) {
        return RegionRepository.findDistricts(context, cityId);
    }
}
