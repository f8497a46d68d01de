package com.mitefen.oa.ui.fragment;

import android.view.View;

/**
 * Routes any view's click to SalonUsageFragment.onSecondClick and holds the fragment strongly.
 */
final class SalonUsageClickSecond implements View.OnClickListener {

  private final SalonUsageFragment fragment;

  private SalonUsageClickSecond(SalonUsageFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SalonUsageFragment fragment) {
    return new SalonUsageClickSecond(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onSecondClick(view);
  }
}
