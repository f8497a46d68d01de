package com.mitefen.oa.ui.fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

final class MapMarkerClickListener implements AMap.OnMarkerClickListener {

  /**
   * Keeps no state, so one shared instance serves every map.
   */
  private static final MapMarkerClickListener INSTANCE = new MapMarkerClickListener();

  private MapMarkerClickListener() {}

  public static AMap.OnMarkerClickListener get() {
    return INSTANCE;
  }

  @Override public boolean onMarkerClick(Marker marker) {
    // Consumes the click, so AMap's default marker handling does not run; the info window opens
    // here instead.
    marker.showInfoWindow();
    return true;
  }
}
