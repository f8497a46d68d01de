/*
 * Bound to one activity through the private constructor and create; the view argument is never
 * read, so attaching it to several views gives each the same effect.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Finishes IndexListViewBrandActivity on every click, whichever view was clicked.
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
    activity.finish();
  }
}
