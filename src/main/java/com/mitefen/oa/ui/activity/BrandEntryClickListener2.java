package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Passes the clicked view to BrandEntryActivity.access$1400, so the handler can tell which view
 * was tapped.
 */
final class BrandEntryClickListener2 implements View.OnClickListener {
  private final BrandEntryActivity activity;

  private BrandEntryClickListener2(BrandEntryActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(BrandEntryActivity activity) {
    return new BrandEntryClickListener2(activity);
  }

  @Override
  public void onClick(View view) {
    BrandEntryActivity.access$1400(activity, view);
  }
}
