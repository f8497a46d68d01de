package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * A click opens the category picker on the stored choice, for the activity captured when this
 * listener was created.
 */
final class ShopThirdClickListener
  implements View.OnClickListener
{
  private final ShopActivity activity;

  private ShopThirdClickListener(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static View.OnClickListener create(ShopActivity paramShopActivity)
  {
    return new ShopThirdClickListener(paramShopActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    if (this.activity.categoryPicker != null && !this.activity.categoryPicker.isShowing()) {
      this.activity.categoryPicker.clearSelection();
      this.activity.categoryPicker.selectLabels(this.activity.categories);
      this.activity.categoryPicker.show();
    }
  }
}
