package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.DistrictBean;
import io.reactivex.functions.Consumer;

/**
 * Every value must be a DistrictBean. Any other type throws ClassCastException before MainActivity
 * is reached.
 */
final class MainDistrictConsumer implements Consumer {
  private final MainActivity activity;

  private MainDistrictConsumer(MainActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(MainActivity activity) {
    return new MainDistrictConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    MainActivity.access$1600(activity, (DistrictBean) value);
  }
}
