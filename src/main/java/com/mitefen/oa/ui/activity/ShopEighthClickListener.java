package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * A click submits the shop, for the activity captured when this listener was created.
 */
final class ShopEighthClickListener
  implements View.OnClickListener
{
  private final ShopActivity activity;

  private ShopEighthClickListener(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static View.OnClickListener create(ShopActivity paramShopActivity)
  {
    return new ShopEighthClickListener(paramShopActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.submitShop();
  }
}
