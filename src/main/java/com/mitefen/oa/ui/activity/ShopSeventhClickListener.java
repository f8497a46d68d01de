package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Forwards clicks to ShopActivity.onSeventhClick with the activity captured when this listener was
 * created.
 */
final class ShopSeventhClickListener
  implements View.OnClickListener
{
  private final ShopActivity activity;

  private ShopSeventhClickListener(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static View.OnClickListener create(ShopActivity paramShopActivity)
  {
    return new ShopSeventhClickListener(paramShopActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    ShopActivity.onSeventhClick(this.activity, paramView);
  }
}
