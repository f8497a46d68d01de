package com.mitefen.oa.ui.fragment;

import android.view.View;

/**
 * Routes any view's click to MainFragment.onThirdClick and holds the fragment strongly.
 */
final class MainThirdClickListener implements View.OnClickListener {

  private final MainFragment fragment;

  private MainThirdClickListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MainFragment fragment) {
    return new MainThirdClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onThirdClick(view);
  }
}
