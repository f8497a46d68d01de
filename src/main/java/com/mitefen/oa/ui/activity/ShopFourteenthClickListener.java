package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * A click closes the scale dialog, for the activity captured when this listener was created.
 */
final class ShopFourteenthClickListener
  implements View.OnClickListener
{
  private final ShopActivity activity;

  private ShopFourteenthClickListener(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static View.OnClickListener create(ShopActivity paramShopActivity)
  {
    return new ShopFourteenthClickListener(paramShopActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.scaleDialog.dismiss();
  }
}
