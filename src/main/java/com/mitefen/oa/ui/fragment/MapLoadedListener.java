package com.mitefen.oa.ui.fragment;

import com.amap.api.maps.AMap;
import com.mitefen.oa.databinding.FragmentMapBinding;

/**
 * Once the AMap reports that its map has loaded, the camera position starts being saved and the
 * location layer is switched on 300 ms later.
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
    ((FragmentMapBinding) fragment.binding).mapView.postDelayed(MapRefreshRunnable.create(fragment), 300L);
    fragment.saveCameraPosition = true;
  }
}
