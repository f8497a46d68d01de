package com.mitefen.oa.ui.fragment;

import android.view.View;

/**
 * Reloads the media list of MediaBaseFragment on every click (the retry view) and holds the
 * fragment strongly.
 */
final class MediaClickListener implements View.OnClickListener {

  private final MediaBaseFragment fragment;

  private MediaClickListener(MediaBaseFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MediaBaseFragment fragment) {
    return new MediaClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.loadData();
  }
}
