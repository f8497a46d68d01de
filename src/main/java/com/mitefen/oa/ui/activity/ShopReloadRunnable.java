package com.mitefen.oa.ui.activity;

/**
 * Calls ShopActivity.reload on whichever thread executes this Runnable.
 */
final class ShopReloadRunnable
  implements Runnable
{
  private final ShopActivity activity;

  private ShopReloadRunnable(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static Runnable create(ShopActivity paramShopActivity)
  {
    return new ShopReloadRunnable(paramShopActivity);
  }

  @Override
  public void run()
  {
    ShopActivity.reload(this.activity);
  }
}
