package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.DistrictBean;
import io.reactivex.functions.Consumer;

final class HomeActivityDistrictConsumer implements Consumer {
  private final HomeActivity activity;

  private HomeActivityDistrictConsumer(HomeActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(HomeActivity activity) {
    return new HomeActivityDistrictConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    // An item that is not a DistrictBean throws ClassCastException here, before HomeActivity is
    // reached.
    HomeActivity.access$2700(activity, (DistrictBean) value);
  }
}
