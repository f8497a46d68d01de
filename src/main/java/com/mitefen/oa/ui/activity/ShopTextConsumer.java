package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

final class ShopTextConsumer
  implements Consumer
{
  private final ShopActivity activity;

  private ShopTextConsumer(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static Consumer create(ShopActivity paramShopActivity)
  {
    return new ShopTextConsumer(paramShopActivity);
  }

  @Override
  public void accept(Object paramObject)
  {
    // Every emitted value toggles the extra-info section; the value itself is not read.
    this.activity.toggleMoreInfo();
  }
}
