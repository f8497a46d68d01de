package com.mitefen.oa.ui.activity;

/**
 * Calls ShopActivity.runDeferred on whichever thread executes this Runnable; the code that posts
 * it decides that.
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
    ShopActivity.runDeferred(this.activity);
  }
}
