/*
 * Consumes the district found for the current location: stores it in the app-wide
 * OAApplication.currentDistrict, logs its name and id, and replays a keyword search that was held
 * back until the district was known.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.DistrictBean;
import io.reactivex.functions.Consumer;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.utils.AppLogger;

final class ShopCheckDistrictConsumer
  implements Consumer
{
  private final ShopCheckActivity activity;

  private ShopCheckDistrictConsumer(ShopCheckActivity paramShopCheckActivity)
  {
    this.activity = paramShopCheckActivity;
  }

  public static Consumer create(ShopCheckActivity paramShopCheckActivity)
  {
    return new ShopCheckDistrictConsumer(paramShopCheckActivity);
  }

  @Override
  public void accept(Object paramObject)
  {
    // The cast to DistrictBean throws ClassCastException if the stream emits any other type. A
    // pending search runs once the district is known.
    DistrictBean foundDistrict = (DistrictBean)paramObject;
    // A null district changes nothing, so the previous currentDistrict stays.
    if (foundDistrict != null) {
      OAApplication.currentDistrict = foundDistrict;
      AppLogger.logInfo(this.activity.getClass().getSimpleName(), "当前区域(" + foundDistrict.getName() + ")ID为" + foundDistrict.getId());
      if (this.activity.pendingLocate) {
        this.activity.presenter.onKeywordChanged(this.activity.shopName);
        // Clearing the flag after the search makes later district emissions skip it.
        this.activity.pendingLocate = false;
      }
    }
  }
}
