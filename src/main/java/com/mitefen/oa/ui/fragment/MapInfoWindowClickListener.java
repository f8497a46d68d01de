/*
 * Turns a tap on a marker's info window into a StoreDetailActivity launch, using the fragment's
 * markerCustomers lookup to find the customer behind the tapped marker.
 */
package com.mitefen.oa.ui.fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.ui.activity.StoreDetailActivity;

final class MapInfoWindowClickListener implements AMap.OnInfoWindowClickListener {

  private final MapFragment fragment;

  private MapInfoWindowClickListener(MapFragment fragment) {
    this.fragment = fragment;
  }

  public static AMap.OnInfoWindowClickListener create(MapFragment fragment) {
    return new MapInfoWindowClickListener(fragment);
  }

  /**
   * Opens the detail of the customer behind the tapped marker of the captured fragment.
   */
  @Override public void onInfoWindowClick(Marker marker) {
    // The lookup key is the marker's id, so a marker shows the right store only if it was
    // registered under that same id.
    CustomerBean customer = fragment.markerCustomers.get(marker.getId());
    // The customer's shop id and distance are passed on to the detail screen.
    StoreDetailActivity.start(fragment.getActivity(), customer.getShopId(), customer.getDistance());
  }
}
