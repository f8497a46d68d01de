package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * A click keeps the draft and leaves, for the activity captured when this listener was created.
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
    this.activity.saveDraftAndExit();
  }
}
