package com.mitefen.oa.ui.activity;

import android.view.ViewTreeObserver;
import com.mitefen.oa.databinding.ActivityHomeBinding;
import com.mitefen.oa.utils.ScreenUtils;

/**
 * Fires on every global layout change until removed, so the search bar is placed many times,
 * not just once.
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
    ActivityHomeBinding binding = (ActivityHomeBinding) activity.binding;
    if (binding.scrollView.getScrollY() == 0) {
      activity.restingY = binding.rlHeader.getHeight() - binding.llSearch.getHeight() / 2
          + ScreenUtils.getStatusBarHeight(activity.getContext());
      binding.llSearch.setY(activity.restingY);
    }
  }
}
