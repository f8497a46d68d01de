package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.DistrictBean;
import io.reactivex.functions.Consumer;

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
    // The cast to DistrictBean throws ClassCastException if the stream emits any other type.
    ShopCheckActivity.onDistrictLoaded(this.activity, (DistrictBean)paramObject);
  }
}
