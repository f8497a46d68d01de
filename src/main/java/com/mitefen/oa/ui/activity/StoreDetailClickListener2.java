package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Sends clicks to access$1700, along with the clicked view. BrandListClickListener2 has the same
 * shape for its own activity.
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
    StoreDetailActivity.access$1700(activity, view);
  }
}
