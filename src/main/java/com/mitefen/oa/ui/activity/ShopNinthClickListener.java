package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * A click discards the draft and leaves, for the activity captured when this listener was created.
 */
final class ShopNinthClickListener
  implements View.OnClickListener
{
  private final ShopActivity activity;

  private ShopNinthClickListener(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static View.OnClickListener create(ShopActivity paramShopActivity)
  {
    return new ShopNinthClickListener(paramShopActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.discardAndExit();
  }
}
