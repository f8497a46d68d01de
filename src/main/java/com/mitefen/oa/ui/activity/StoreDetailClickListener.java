package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Routes every click to StoreDetailActivity.handleClick with the activity bound at creation and
 * the clicked View.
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
    StoreDetailActivity.handleClick(this.activity, paramView);
  }
}
