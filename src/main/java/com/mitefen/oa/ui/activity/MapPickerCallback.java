package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.SelectDialog;

/**
 * Keeps entry 0 exclusive in the filter popup: picking it clears the other selections and selects
 * only it, while picking any other entry unselects entry 0; key is never read.
 */
final class MapPickerCallback implements SelectDialog.OnItemClickListener {
  private final MapActivity activity;

  private MapPickerCallback(MapActivity activity) {
    this.activity = activity;
  }

  public static SelectDialog.OnItemClickListener create(MapActivity activity) {
    return new MapPickerCallback(activity);
  }

  @Override
  public void onItemClick(int which, String key) {
    if (which == 0) {
      activity.filterPopup.clearSelection();
      activity.filterPopup.selectItem(0);
    } else {
      activity.filterPopup.unselectItem(0);
    }
  }
}
