/*
 * Animates the MapFragment's map to a captured CameraPosition when run; the map field is read at
 * run time, not at creation, so it has to be set by the time the task runs.
 */
package com.mitefen.oa.ui.fragment;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.CameraUpdateFactory;

final class MapCameraRunnable implements Runnable {

  private final MapFragment fragment;

  private final CameraPosition position;

  private MapCameraRunnable(MapFragment fragment, CameraPosition position) {
    this.fragment = fragment;
    this.position = position;
  }

  public static Runnable create(MapFragment fragment, CameraPosition position) {
    return new MapCameraRunnable(fragment, position);
  }

  @Override public void run() {
    fragment.map.animateCamera(CameraUpdateFactory.newCameraPosition(position));
  }
}
