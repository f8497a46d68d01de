package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Forwards clicks to ShopActivity.onFourthClick with the activity captured when this listener was
 * created.
 */
final class ShopFourthClickListener
  implements View.OnClickListener
{
  private final ShopActivity activity;

  private ShopFourthClickListener(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static View.OnClickListener create(ShopActivity paramShopActivity)
  {
    return new ShopFourthClickListener(paramShopActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    ShopActivity.onFourthClick(this.activity, paramView);
  }
}
