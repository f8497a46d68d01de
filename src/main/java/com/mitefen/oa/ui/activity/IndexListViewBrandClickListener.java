package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Passes the clicked view to IndexListViewBrandActivity.access$1300, so one listener can serve
 * several views and still tell them apart.
 */
final class IndexListViewBrandClickListener implements View.OnClickListener {
  private final IndexListViewBrandActivity activity;

  private IndexListViewBrandClickListener(IndexListViewBrandActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(IndexListViewBrandActivity activity) {
    return new IndexListViewBrandClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    IndexListViewBrandActivity.access$1300(activity, view);
  }
}
