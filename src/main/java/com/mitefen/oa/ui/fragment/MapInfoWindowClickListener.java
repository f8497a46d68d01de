package com.mitefen.oa.ui.fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

final class MapInfoWindowClickListener implements AMap.OnInfoWindowClickListener {

  private final MapFragment fragment;

  private MapInfoWindowClickListener(MapFragment fragment) {
    this.fragment = fragment;
  }

  public static AMap.OnInfoWindowClickListener create(MapFragment fragment) {
    return new MapInfoWindowClickListener(fragment);
  }

  /**
   * Passes the tapped marker to handleInfoWindowClick on the captured fragment.
   */
  @Override public void onInfoWindowClick(Marker marker) {
    fragment.handleInfoWindowClick(marker);
  }
}
