package com.mitefen.oa.ui.fragment;

import android.view.View;

/**
 * Routes any view's click to MainFragment.onFirstClick and holds the fragment strongly.
 */
final class MainFirstClickListener implements View.OnClickListener {

  private final MainFragment fragment;

  private MainFirstClickListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MainFragment fragment) {
    return new MainFirstClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.onFirstClick(view);
  }
}
