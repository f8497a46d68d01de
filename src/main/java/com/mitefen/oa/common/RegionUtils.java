/*
 * Static pass-through: each method forwards its context and code to RegionRepository unchanged and
 * returns that result as is, so lookups, caching and what an unknown code yields all depend on the
 * repository.
 */
package com.mitefen.oa.common;

import android.content.Context;

import com.mitefen.oa.bean.CityBean;
import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.bean.ProvinceBean;
import com.mitefen.oa.region.RegionRepository;

import java.util.List;

/**
 * 按编码查省、市、区县，数据取自 RegionRepository
 */
public class RegionUtils {

    public static ProvinceBean getProvince(Context context, String id) {
        return RegionRepository.getProvince(context, id);
    }

    public static CityBean getCity(Context context, String id) {
        return RegionRepository.getCity(context, id);
    }

    public static DistrictBean getDistrict(Context context, String id) {
        return RegionRepository.getDistrict(context, id);
    }

    /**
     * Takes a city code and returns that city's districts.
     */
    public static List<DistrictBean> getDistricts(Context context, String cityId) {
        return RegionRepository.getDistricts(context, cityId);
    }
}
