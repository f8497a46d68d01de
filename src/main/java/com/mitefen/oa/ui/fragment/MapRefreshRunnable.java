package com.mitefen.oa.ui.fragment;

/**
 * Each run switches on the location layer of the map of the fragment captured at creation.
 */
final class MapRefreshRunnable implements Runnable {

  private final MapFragment fragment;

  private MapRefreshRunnable(MapFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(MapFragment fragment) {
    return new MapRefreshRunnable(fragment);
  }

  @Override public void run() {
    fragment.map.setMyLocationEnabled(true);
  }
}
