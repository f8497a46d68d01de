package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.SelectDialog;

/**
 * Passes the dialog's position and text through unchanged. Neither the range of the position nor a
 * null text is checked here.
 */
final class StoreDetailSelectListener implements SelectDialog.OnItemClickListener {
  private final StoreDetailActivity activity;

  private StoreDetailSelectListener(StoreDetailActivity activity) {
    this.activity = activity;
  }

  public static SelectDialog.OnItemClickListener create(StoreDetailActivity activity) {
    return new StoreDetailSelectListener(activity);
  }

  @Override
  public void onItemClick(int position, String text) {
    StoreDetailActivity.access$1600(activity, position, text);
  }
}
