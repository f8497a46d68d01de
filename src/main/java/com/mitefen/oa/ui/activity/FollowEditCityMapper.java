/*
 * RxJava mapping step that takes the CityBean found for a located address and returns an
 * Observable of the matching DistrictBean, or an empty Observable. As a side effect it replaces
 * OAApplication.currentCity and logs the city id. Districts are read through CityDbHelper with the
 * adapter's activity context and matched against the text captured at creation.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.CityBean;
import android.text.TextUtils;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.region.CityDbHelper;
import com.mitefen.oa.utils.AppLogger;

final class FollowEditCityMapper implements io.reactivex.functions.Function {
    private final LocationListenerAdapter activity;
    private final String text;

    private FollowEditCityMapper(LocationListenerAdapter activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    public static io.reactivex.functions.Function create(LocationListenerAdapter activity, String text) {
        return new FollowEditCityMapper(activity, text);
    }

    @Override
    public Object apply(Object obj) {
        // Every CityBean is matched against the same captured district text. An item of another
        // type throws ClassCastException.
        CityBean city = (CityBean) obj;
        AppLogger.logInfo(this.activity.getClass().getSimpleName(), "当前城市ID为" + city.getId());
        // The global city is replaced before the district search, even when no district matches.
        OAApplication.currentCity = city;
        // A city with a null or empty id skips the lookup and yields an empty Observable.
        if (!TextUtils.isEmpty(OAApplication.currentCity.getId())) {
            for (DistrictBean district : CityDbHelper.findDistricts(this.activity.activity.getContext(),
                    OAApplication.currentCity.getId())) {
                // Districts are tested by prefix in list order and the first hit wins: with text
                // "XY Road" and districts "X" then "XY", "X" is returned.
                if (this.text.startsWith(district.getName())) {
                    return io.reactivex.Observable.just(district);
                }
            }
        }
        // No match gives an empty Observable, so nothing is emitted downstream.
        return io.reactivex.Observable.empty();
    }
}
