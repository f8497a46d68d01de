package com.mitefen.oa.ui.fragment;

import android.view.View;

/**
 * Reloads the current page of StoreSearchFragment on a click (the retry view); keeps a strong
 * reference to the fragment.
 */
final class StoreSearchClickListener implements View.OnClickListener {

  private final StoreSearchFragment fragment;

  private StoreSearchClickListener(StoreSearchFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(StoreSearchFragment fragment) {
    return new StoreSearchClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.loadPage();
  }
}
