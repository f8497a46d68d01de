package com.mitefen.oa.ui.activity;

import android.view.View;

import com.mitefen.oa.bean.CategoryBean;
import com.mitefen.oa.ui.adapter.ItemActionListener;

/**
 * Category popup handler for the shop list that applies a newly picked category, reloads the list,
 * and closes the popup.
 */
final class MainShopListCategoryListener implements ItemActionListener {
  private final MainShopListActivity activity;

  private MainShopListCategoryListener(MainShopListActivity activity) {
    this.activity = activity;
  }

  public static ItemActionListener create(MainShopListActivity activity) {
    return new MainShopListCategoryListener(activity);
  }

  @Override
  public void onItemAction(View view, int position, Object bean) {
    // bean must be a CategoryBean or the cast throws ClassCastException. Only a different
    // category reloads the list.
    int id = ((CategoryBean) bean).getId();
    if (activity.categoryFilter != id) {
      // Only ids 0 to 2 move the selection and change categoryFilter, since they double as adapter
      // positions; any other new id reloads without storing, so picking it again reloads again.
      if (id == 0 || id == 1 || id == 2) {
        activity.categoryAdapter.setSelectedPosition(id);
        activity.categoryAdapter.notifyDataSetChanged();
        activity.categoryFilter = id;
      }
      activity.reload();
    }
    // Dismissed on every path, including a repeat pick of the current category.
    activity.categoryPopup.dismiss();
  }
}
