package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.DistrictBean;
import io.reactivex.functions.Consumer;

/**
 * Every value must be a DistrictBean. Any other type throws ClassCastException before
 * MainShopListActivity is reached, and the activity stays referenced.
 */
final class MainShopListDistrictConsumer implements Consumer {
  private final MainShopListActivity activity;

  private MainShopListDistrictConsumer(MainShopListActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(MainShopListActivity activity) {
    return new MainShopListDistrictConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    MainShopListActivity.access$1700(activity, (DistrictBean) value);
  }
}
