package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * A click closes the township dialog, for the activity captured when this listener was created.
 */
final class ShopEleventhClickListener
  implements View.OnClickListener
{
  private final ShopActivity activity;

  private ShopEleventhClickListener(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static View.OnClickListener create(ShopActivity paramShopActivity)
  {
    return new ShopEleventhClickListener(paramShopActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.townshipDialog.dismiss();
  }
}
