package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.CityBean;
import io.reactivex.functions.Function;

final class HomeActivityCityMapper implements Function {
  private final HomeActivity activity;

  /**
   * Fixed when created, so every CityBean this mapper sees is paired with the same name.
   */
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
    // An item that is not a CityBean throws ClassCastException, which the stream reports as an
    // error.
    return HomeActivity.access$2600(activity, cityName, (CityBean) value);
  }
}
