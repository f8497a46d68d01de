package com.mitefen.oa.ui.fragment;

import android.view.View;

import com.mitefen.oa.bean.CategoryBean;
import com.mitefen.oa.ui.adapter.ItemActionListener;

final class MediaListItemClickListener implements ItemActionListener {

  private final MediaListFragment fragment;

  private MediaListItemClickListener(MediaListFragment fragment) {
    this.fragment = fragment;
  }

  public static ItemActionListener create(MediaListFragment fragment) {
    return new MediaListItemClickListener(fragment);
  }

  @Override public void onItemAction(View view, int i, Object o) {
    // A non-null payload that is not a CategoryBean throws ClassCastException here; null passes
    // through to the fragment.
    fragment.handleCategoryClick(view, i, (CategoryBean) o);
  }
}
