package com.mitefen.oa.ui.activity;

import android.view.ViewTreeObserver;

/**
 * Fires on every global layout change until removed, so HomeActivity.access$2400 can run many
 * times, not just once.
 */
final class HomeActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  private final HomeActivity activity;

  private HomeActivityLayoutListener(HomeActivity activity) {
    this.activity = activity;
  }

  public static ViewTreeObserver.OnGlobalLayoutListener create(HomeActivity activity) {
    return new HomeActivityLayoutListener(activity);
  }

  @Override
  public void onGlobalLayout() {
    HomeActivity.access$2400(activity);
  }
}
