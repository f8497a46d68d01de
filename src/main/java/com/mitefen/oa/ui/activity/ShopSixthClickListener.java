package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Forwards clicks to ShopActivity.onSixthClick with the activity captured when this listener was
 * created.
 */
final class ShopSixthClickListener
  implements View.OnClickListener
{
  private final ShopActivity activity;

  private ShopSixthClickListener(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static View.OnClickListener create(ShopActivity paramShopActivity)
  {
    return new ShopSixthClickListener(paramShopActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    ShopActivity.onSixthClick(this.activity, paramView);
  }
}
