/*
 * Bridges SelectDialog item clicks to StoreDetailActivity. The order of the dialog's items must
 * match the switch, since only the index decides which photo method runs.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.SelectDialog;

/**
 * Position 0 takes a photo and 1 picks one; other positions and the text are ignored.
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
    switch (position) {
      case 0:
        activity.takePhoto();
        break;
      case 1:
        activity.pickPhoto();
        break;
      // Any other index, such as a third item, does nothing.
      default:
        break;
    }
  }
}
