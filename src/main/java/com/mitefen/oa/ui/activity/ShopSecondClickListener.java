package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Forwards clicks to ShopActivity.onSecondClick with the activity captured when this listener was
 * created.
 */
final class ShopSecondClickListener
  implements View.OnClickListener
{
  private final ShopActivity activity;

  private ShopSecondClickListener(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static View.OnClickListener create(ShopActivity paramShopActivity)
  {
    return new ShopSecondClickListener(paramShopActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    ShopActivity.onSecondClick(this.activity, paramView);
  }
}
