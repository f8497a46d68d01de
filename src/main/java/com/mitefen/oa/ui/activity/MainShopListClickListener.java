package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Passes the clicked view to MainShopListActivity.access$1300, so one listener can serve several
 * views and tell them apart.
 */
final class MainShopListClickListener implements View.OnClickListener {
  private final MainShopListActivity activity;

  private MainShopListClickListener(MainShopListActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MainShopListActivity activity) {
    return new MainShopListClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    MainShopListActivity.access$1300(activity, view);
  }
}
