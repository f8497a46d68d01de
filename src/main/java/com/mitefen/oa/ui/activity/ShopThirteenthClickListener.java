package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * A click closes the grade dialog, for the activity captured when this listener was created.
 */
final class ShopThirteenthClickListener
  implements View.OnClickListener
{
  private final ShopActivity activity;

  private ShopThirteenthClickListener(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static View.OnClickListener create(ShopActivity paramShopActivity)
  {
    return new ShopThirteenthClickListener(paramShopActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.gradeDialog.dismiss();
  }
}
