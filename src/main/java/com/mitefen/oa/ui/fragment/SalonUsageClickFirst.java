package com.mitefen.oa.ui.fragment;

import android.view.View;

/**
 * Routes any view's click to SalonUsageFragment.onFirstClick and holds the fragment strongly.
 */
final class SalonUsageClickFirst implements View.OnClickListener {

  private final SalonUsageFragment fragment;

  private SalonUsageClickFirst(SalonUsageFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SalonUsageFragment fragment) {
    return new SalonUsageClickFirst(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onFirstClick(view);
  }
}
