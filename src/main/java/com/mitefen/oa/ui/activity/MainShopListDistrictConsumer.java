package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.DistrictBean;
import io.reactivex.functions.Consumer;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.utils.AppLogger;

/**
 * Every value must be a DistrictBean. Any other type throws ClassCastException before it is
 * stored, and the activity stays referenced.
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
    DistrictBean district = (DistrictBean) value;
    if (district != null) {
      OAApplication.currentDistrict = district;
      AppLogger.logInfo(activity.getClass().getSimpleName(),
          "当前区域(" + district.getName() + ")ID为" + district.getId());
    }
  }
}
