package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Forwards clicks to ShopActivity.onFirstClick with the activity captured when this listener was
 * created.
 */
final class ShopFirstClickListener
  implements View.OnClickListener
{
  private final ShopActivity activity;

  private ShopFirstClickListener(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static View.OnClickListener create(ShopActivity paramShopActivity)
  {
    return new ShopFirstClickListener(paramShopActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    ShopActivity.onFirstClick(this.activity, paramView);
  }
}
