package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * A click takes the picked township, for the activity captured when this listener was created.
 */
final class ShopTwelfthClickListener
  implements View.OnClickListener
{
  private final ShopActivity activity;

  private ShopTwelfthClickListener(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static View.OnClickListener create(ShopActivity paramShopActivity)
  {
    return new ShopTwelfthClickListener(paramShopActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.binding.tvTownship.setText(this.activity.townships.get(this.activity.townshipIndex));
    this.activity.townshipDialog.dismiss();
  }
}
