/*
 * Handles a pick in the media category list: it records the picked position as the selected
 * category, refreshes the adapter's highlight, reloads from page 0 and closes the category popup.
 */
package com.mitefen.oa.ui.fragment;

import android.view.View;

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
    // Picking a category restarts from offset 0 with that category; the payload is not read.
    fragment.selectedCategory = i;
    fragment.categoryAdapter.setSelectedPosition(fragment.selectedCategory);
    fragment.categoryAdapter.notifyDataSetChanged();
    fragment.page = 0;
    fragment.loadData();
    // The popup may not exist, so dismiss runs only when the field is set.
    if (fragment.categoryPopup != null) {
      fragment.categoryPopup.dismiss();
    }
  }
}
