/*
 * RxJava consumer that casts each emitted item to DistrictBean and hands it to the activity's
 * showLocatedDistrict.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.DistrictBean;

import io.reactivex.functions.Consumer;

final class CitySelectDistrictConsumer implements Consumer {
  private final CitySelectActivity activity;

  private CitySelectDistrictConsumer(CitySelectActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(CitySelectActivity activity) {
    return new CitySelectDistrictConsumer(activity);
  }

  @Override
  public void accept(Object district) {
    // Any other item type throws ClassCastException in accept.
    activity.showLocatedDistrict((DistrictBean)district);
  }
}
