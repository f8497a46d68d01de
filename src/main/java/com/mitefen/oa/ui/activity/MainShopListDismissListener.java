package com.mitefen.oa.ui.activity;

import android.widget.PopupWindow;
import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ActivityMainShopListBinding;

/**
 * Runs whenever the popup closes, however it was dismissed, and turns the title arrow back down.
 */
final class MainShopListDismissListener implements PopupWindow.OnDismissListener {
  private final MainShopListActivity activity;

  private MainShopListDismissListener(MainShopListActivity activity) {
    this.activity = activity;
  }

  public static PopupWindow.OnDismissListener create(MainShopListActivity activity) {
    return new MainShopListDismissListener(activity);
  }

  @Override
  public void onDismiss() {
    activity.popupShowing = false;
    ((ActivityMainShopListBinding) activity.binding).ivToolbarTitleIcon.setImageResource(R.drawable.ic_arrow_down);
  }
}
