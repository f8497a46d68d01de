package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Passes the clicked view to MapActivity.access$1300, so the handler can tell which view was
 * tapped.
 */
final class MapClickListener implements View.OnClickListener {
  private final MapActivity activity;

  private MapClickListener(MapActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(MapActivity activity) {
    return new MapClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    MapActivity.access$1300(activity, view);
  }
}
