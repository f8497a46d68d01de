package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Scrolls the shop form to the bottom on whichever thread executes this Runnable; the code that
 * posts it decides that.
 */
final class ShopDeferredRunnable
  implements Runnable
{
  private final ShopActivity activity;

  private ShopDeferredRunnable(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static Runnable create(ShopActivity paramShopActivity)
  {
    return new ShopDeferredRunnable(paramShopActivity);
  }

  @Override
  public void run()
  {
    this.activity.binding.scrollView.fullScroll(View.FOCUS_DOWN);
  }
}
