package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Forwards clicks to ShopActivity.onEighthClick with the activity captured when this listener was
 * created.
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
    ShopActivity.onEighthClick(this.activity, paramView);
  }
}
