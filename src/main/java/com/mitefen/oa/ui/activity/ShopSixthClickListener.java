package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * A click opens the scale dialog, for the activity captured when this listener was created.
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
    if (this.activity.scaleDialog != null && !this.activity.scaleDialog.isShowing()) {
      this.activity.scaleDialog.show();
    }
  }
}
