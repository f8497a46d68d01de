package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Finishes the activity bound at creation with no brand, which still returns RESULT_OK.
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
    this.activity.finishWithBrand(null);
  }
}
