package com.mitefen.oa.ui.fragment;

import android.view.View;

import com.mitefen.oa.ui.widget.RecyclerItemClickListener;

final class MediaItemClickCallback implements RecyclerItemClickListener.ItemClickListener {

  private final MediaBaseFragment fragment;

  private MediaItemClickCallback(MediaBaseFragment fragment) {
    this.fragment = fragment;
  }

  public static RecyclerItemClickListener.ItemClickListener create(MediaBaseFragment fragment
      ) {
    return new MediaItemClickCallback(fragment);
  }

  /**
   * Passes the clicked view and its position straight to handleItemClick; nothing here checks the
   * bounds.
   */
  @Override public void onItemClick(View view, int i) {
    fragment.handleItemClick(view, i);
  }
}
