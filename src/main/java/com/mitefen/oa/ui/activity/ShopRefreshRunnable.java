package com.mitefen.oa.ui.activity;

/**
 * Calls ShopActivity.refresh on whichever thread executes this Runnable.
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
    ShopActivity.refresh(this.activity);
  }
}
