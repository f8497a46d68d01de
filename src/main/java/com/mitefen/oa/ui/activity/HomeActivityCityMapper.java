/*
 * RxJava function meant for flatMap: it stores the resolved city as the app-wide current city,
 * then emits the first district of that city whose name begins the captured cityName, or completes
 * empty when the city has no id or nothing matches.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.CityBean;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import android.text.TextUtils;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.region.RegionRepository;
import com.mitefen.oa.utils.AppLogger;

final class HomeActivityCityMapper implements Function {
  private final HomeActivity activity;

  private final String cityName;

  private HomeActivityCityMapper(HomeActivity activity, String cityName) {
    this.activity = activity;
    this.cityName = cityName;
  }

  public static Function create(HomeActivity activity, String cityName) {
    return new HomeActivityCityMapper(activity, cityName);
  }

  @Override
  public Object apply(Object value) {
    CityBean city = (CityBean) value;
    AppLogger.logInfo(activity.getClass().getSimpleName(), "当前城市ID为" + city.getId());
    // Stored before the id check, so even a city without an id replaces the current city.
    OAApplication.currentCity = city;
    if (!TextUtils.isEmpty(OAApplication.currentCity.getId())) {
      for (DistrictBean district : RegionRepository.loadDistricts(activity.getContext(), OAApplication.currentCity.getId())) {
        if (cityName.startsWith(district.getName())) {
          return Observable.just(district);
        }
      }
    }
    return Observable.empty();
  }
}
