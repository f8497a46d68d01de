package com.mitefen.oa.ui.fragment;

import android.view.View;

/**
 * Routes any view's click to SalonUsageFragment.onThirdClick and holds the fragment strongly.
 */
final class SalonUsageClickThird implements View.OnClickListener {

  private final SalonUsageFragment fragment;

  private SalonUsageClickThird(SalonUsageFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SalonUsageFragment fragment) {
    return new SalonUsageClickThird(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onThirdClick(view);
  }
}
