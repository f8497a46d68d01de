package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Sends every click on the attached view to the brand list activity's access$1500, along with the
 * clicked view.
 */
final class BrandListClickListener2 implements View.OnClickListener {
  private final BrandListActivity activity;

  private BrandListClickListener2(BrandListActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(BrandListActivity activity) {
    return new BrandListClickListener2(activity);
  }

  @Override
  public void onClick(View view) {
    BrandListActivity.access$1500(activity, view);
  }
}
