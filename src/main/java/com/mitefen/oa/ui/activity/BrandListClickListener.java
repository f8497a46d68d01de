package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Routes every click to BrandListActivity.handleClick with the activity bound at creation and the
 * clicked View.
 */
final class BrandListClickListener
  implements View.OnClickListener
{
  private final BrandListActivity activity;

  private BrandListClickListener(BrandListActivity paramBrandListActivity)
  {
    this.activity = paramBrandListActivity;
  }

  public static View.OnClickListener create(BrandListActivity paramBrandListActivity)
  {
    return new BrandListClickListener(paramBrandListActivity);
  }

  @Override
  public void onClick(View paramView)
  {
    BrandListActivity.handleClick(this.activity, paramView);
  }
}
