package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Opens the shop editor of the activity bound at creation on every click.
 */
final class StoreDetailClickListener
  implements View.OnClickListener
{
  private final StoreDetailActivity activity;

  private StoreDetailClickListener(StoreDetailActivity paramStoreDetailActivity)
  {
    this.activity = paramStoreDetailActivity;
  }

  public static View.OnClickListener create(StoreDetailActivity paramStoreDetailActivity)
  {
    return new StoreDetailClickListener(paramStoreDetailActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    this.activity.openShopEditor();
  }
}
