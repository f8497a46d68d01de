package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.SelectDialog;

final class MapPickerCallback implements SelectDialog.OnItemClickListener {
  private final MapActivity activity;

  private MapPickerCallback(MapActivity activity) {
    this.activity = activity;
  }

  public static SelectDialog.OnItemClickListener create(MapActivity activity) {
    return new MapPickerCallback(activity);
  }

  @Override
  public void onPicked(int which, String key) {
    MapActivity.access$2300(activity, which, key);
  }
}
