/*
 * Defers adding markers to the MapFragment: run hands the list reference given at creation to
 * fragment.addMarkers, so the list's contents at run time are what get added.
 */
package com.mitefen.oa.ui.fragment;

import java.util.List;

final class MapMarkersRunnable implements Runnable {

  private final MapFragment fragment;

  private final List markers;

  private MapMarkersRunnable(MapFragment fragment, List markers) {
    this.fragment = fragment;
    this.markers = markers;
  }

  public static Runnable create(MapFragment fragment, List markers) {
    return new MapMarkersRunnable(fragment, markers);
  }

  @Override public void run() {
    fragment.addMarkers(markers);
  }
}
