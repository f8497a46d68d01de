package com.mitefen.oa.ui.activity;

import android.widget.PopupWindow;

/**
 * Runs whenever the popup closes, however it was dismissed, and calls
 * MainShopListActivity.access$1600 with only the activity.
 */
final class MainShopListDismissListener implements PopupWindow.OnDismissListener {
  private final MainShopListActivity activity;

  private MainShopListDismissListener(MainShopListActivity activity) {
    this.activity = activity;
  }

  public static PopupWindow.OnDismissListener create(MainShopListActivity activity) {
    return new MainShopListDismissListener(activity);
  }

  @Override
  public void onDismiss() {
    MainShopListActivity.access$1600(activity);
  }
}
