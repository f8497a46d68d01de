/*
 * Slides the home search bar up from restingY toward minY as the page scrolls, shrinking it on the
 * way.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.ExScrollView;
import com.mitefen.oa.databinding.ActivityHomeBinding;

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
    ActivityHomeBinding binding = (ActivityHomeBinding) activity.binding;
    // At t equal to restingY - minY the scale reaches 0.85 by 0.8, the same values pinned below,
    // so the bar does not jump at the boundary.
    if (activity.restingY - activity.minY >= t) {
      binding.llSearch.setY(activity.restingY - t);
      float progress = t / (activity.restingY - activity.minY);
      binding.llSearch.setScaleX(1.0F - 0.15F * progress);
      binding.llSearch.setScaleY(1.0F - 0.2F * progress);
      binding.includedMineToolbar.tvDate.setAlpha(1.0F - progress * 1.2F);
    } else {
      // Past the limit the date's alpha is not touched and keeps whatever the last in-range scroll
      // set.
      binding.llSearch.setY(activity.minY);
      binding.llSearch.setScaleX(0.85F);
      binding.llSearch.setScaleY(0.8F);
    }
  }
}
