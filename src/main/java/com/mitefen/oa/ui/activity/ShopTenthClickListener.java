package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Forwards clicks to ShopActivity.onTenthClick with the activity captured when this listener was
 * created.
 */
final class ShopTenthClickListener
  implements View.OnClickListener
{
  private final ShopActivity activity;

  private ShopTenthClickListener(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static View.OnClickListener create(ShopActivity paramShopActivity)
  {
    return new ShopTenthClickListener(paramShopActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    ShopActivity.onTenthClick(this.activity, paramView);
  }
}
