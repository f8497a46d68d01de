/*
 * RxJava consumer that passes each emitted list to CitySelectActivity.showCities as a raw List.
 */
package com.mitefen.oa.ui.activity;

import java.util.List;

import io.reactivex.functions.Consumer;

final class CitySelectListConsumer implements Consumer {
  private final CitySelectActivity activity;

  private CitySelectListConsumer(CitySelectActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(CitySelectActivity activity) {
    return new CitySelectListConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    // An item that is not a List throws ClassCastException.
    activity.showCities((List)value);
  }
}
