package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * A click opens the grade dialog, for the activity captured when this listener was created.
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
    if (this.activity.gradeDialog != null && !this.activity.gradeDialog.isShowing()) {
      this.activity.gradeDialog.show();
    }
  }
}
