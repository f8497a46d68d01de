package com.mitefen.oa.ui.fragment;

import android.view.View;

/**
 * Routes any view's click to SalonUsageFragment.onFourthClick and holds the fragment strongly.
 */
final class SalonUsageClickFourth implements View.OnClickListener {

  private final SalonUsageFragment fragment;

  private SalonUsageClickFourth(SalonUsageFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SalonUsageFragment fragment) {
    return new SalonUsageClickFourth(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onFourthClick(view);
  }
}
