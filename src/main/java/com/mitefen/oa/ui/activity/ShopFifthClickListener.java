package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * A click opens the brand list, for the activity captured when this listener was created.
 */
final class ShopFifthClickListener
  implements View.OnClickListener
{
  private final ShopActivity activity;

  private ShopFifthClickListener(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static View.OnClickListener create(ShopActivity paramShopActivity)
  {
    return new ShopFifthClickListener(paramShopActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    BrandListActivity.start(this.activity, this.activity.shopDraft.getIndustry());
  }
}
