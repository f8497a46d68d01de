package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.SelectDialog;

import java.util.List;
import com.amap.api.services.core.LatLonPoint;

/**
 * Confirm handler for MapActivity's filter dialog: it replaces the selected filters and runs the
 * query again.
 */
final class MapListCallback implements SelectDialog.OnConfirmListener {
  private final MapActivity activity;

  private MapListCallback(MapActivity activity) {
    this.activity = activity;
  }

  public static SelectDialog.OnConfirmListener create(MapActivity activity) {
    return new MapListCallback(activity);
  }

  @Override
  public void onConfirm(List args) {
    activity.isLoading = false;
    activity.selectedFilters.clear();
    // If the list contains "全部", the filters stay empty even when other entries were also picked.
    if (!args.contains("全部")) {
      activity.selectedFilters.addAll(args);
    }
    // On the map page the query sends the map's centre as longitude and latitude strings and needs
    // selectedCity and selectedDistrict to be non-null; any other page reloads instead.
    if (activity.currentFragment == activity.mapFragment) {
      LatLonPoint point = activity.mapFragment.getCenterPoint();
      activity.customerPresenter.submitCourse(activity.selectedCity.getId(), activity.selectedDistrict.getId(),
          "" + point.getLongitude(), "" + point.getLatitude(), 1, activity.selectedFilters, null, 1);
    } else {
      activity.reload();
    }
  }
}
