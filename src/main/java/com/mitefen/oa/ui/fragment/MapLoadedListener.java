package com.mitefen.oa.ui.fragment;

import com.amap.api.maps.AMap;

/**
 * Calls MapFragment.handleMapLoaded when the AMap reports that its map has loaded.
 */
final class MapLoadedListener implements AMap.OnMapLoadedListener {

  private final MapFragment fragment;

  private MapLoadedListener(MapFragment fragment) {
    this.fragment = fragment;
  }

  public static AMap.OnMapLoadedListener create(MapFragment fragment) {
    return new MapLoadedListener(fragment);
  }

  @Override public void onMapLoaded() {
    fragment.handleMapLoaded();
  }
}
