package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Scrolls the shop form to the bottom on whichever thread executes this Runnable.
 */
final class ShopRefreshRunnable
  implements Runnable
{
  private final ShopActivity activity;

  private ShopRefreshRunnable(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static Runnable create(ShopActivity paramShopActivity)
  {
    return new ShopRefreshRunnable(paramShopActivity);
  }

  @Override
  public void run()
  {
    this.activity.binding.scrollView.fullScroll(View.FOCUS_DOWN);
  }
}
