package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Opens the shop form with the loaded customer, to complete it before locking.
 * BrandListClickListener2 has the same shape for its own activity.
 */
final class StoreDetailClickListener2 implements View.OnClickListener {
  private final StoreDetailActivity activity;

  private StoreDetailClickListener2(StoreDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(StoreDetailActivity activity) {
    return new StoreDetailClickListener2(activity);
  }

  @Override
  public void onClick(View view) {
    ShopActivity.startWithInfo(activity, activity.customer);
  }
}
