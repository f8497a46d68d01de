package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Toggles the category popup from the title: an open popup is closed, a closed one is shown.
 */
final class MainShopListClickListener implements View.OnClickListener {
  private final MainShopListActivity activity;

  private MainShopListClickListener(MainShopListActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MainShopListActivity activity) {
    return new MainShopListClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    if (activity.popupShowing) {
      activity.categoryPopup.dismiss();
      activity.popupShowing = false;
    } else {
      activity.showCategoryPopup();
    }
  }
}
