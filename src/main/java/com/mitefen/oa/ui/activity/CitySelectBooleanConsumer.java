/*
 * RxJava consumer that casts each emitted value to Boolean and passes it to
 * CitySelectActivity.onKeywordEmpty.
 */
package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

final class CitySelectBooleanConsumer implements Consumer {
  private final CitySelectActivity activity;

  private CitySelectBooleanConsumer(CitySelectActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(CitySelectActivity activity) {
    return new CitySelectBooleanConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    // A non-Boolean item throws ClassCastException inside accept.
    activity.onKeywordEmpty((Boolean)value);
  }
}
