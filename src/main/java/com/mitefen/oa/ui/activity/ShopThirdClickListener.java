package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Forwards clicks to ShopActivity.onThirdClick with the activity captured when this listener was
 * created.
 */
final class ShopThirdClickListener
  implements View.OnClickListener
{
  private final ShopActivity activity;

  private ShopThirdClickListener(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static View.OnClickListener create(ShopActivity paramShopActivity)
  {
    return new ShopThirdClickListener(paramShopActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    ShopActivity.onThirdClick(this.activity, paramView);
  }
}
