package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.ExScrollView;

final class HomeActivityScrollListener implements ExScrollView.ScrollListener {
  private final HomeActivity activity;

  private HomeActivityScrollListener(HomeActivity activity) {
    this.activity = activity;
  }

  public static ExScrollView.ScrollListener create(HomeActivity activity) {
    return new HomeActivityScrollListener(activity);
  }

  @Override
  public void onScrollChanged2(int l, int t, int oldl, int oldt) {
    // The order must stay l, t, oldl, oldt. All four are ints, so a swap compiles and misreports
    // scrolling.
    HomeActivity.access$2500(activity, l, t, oldl, oldt);
  }
}
