package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.SelectDialog;

import java.util.List;

final class MapListCallback implements SelectDialog.OnConfirmListener {
  private final MapActivity activity;

  private MapListCallback(MapActivity activity) {
    this.activity = activity;
  }

  public static SelectDialog.OnConfirmListener create(MapActivity activity) {
    return new MapListCallback(activity);
  }

  @Override
  public void onListReady(List args) {
    MapActivity.access$2200(activity, args);
  }
}
