package com.mitefen.oa.ui.activity;

import android.view.View;
import com.mitefen.oa.OAApplication;

/**
 * A click opens the location picker, for the activity captured when this listener was created.
 */
final class ShopFirstClickListener
  implements View.OnClickListener
{
  private final ShopActivity activity;

  private ShopFirstClickListener(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static View.OnClickListener create(ShopActivity paramShopActivity)
  {
    return new ShopFirstClickListener(paramShopActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    ShopMapActivity.start(this.activity, OAApplication.latitude, OAApplication.longitude, 1000);
  }
}
