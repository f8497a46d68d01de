/*
 * Loads districts for the app-wide current city when no city has been chosen yet; otherwise it
 * reopens the district filter with the stored list, city and district.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.databinding.ActivityMapBinding;

/**
 * Toggles the location title and, when selected, opens the district popup.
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
    ActivityMapBinding binding = (ActivityMapBinding) activity.binding;
    // The new state is the inverse of the clicked view's state, not of tvLocation's own state.
    binding.tvLocation.setSelected(!view.isSelected());
    if (binding.tvLocation.isSelected()) {
      if (activity.selectedCity == null) {
        // No popup is shown on this path, and OAApplication.currentCity must be set or this throws
        // NullPointerException.
        activity.loadDistricts(OAApplication.currentCity.getId());
      } else {
        activity.mapFilter.show(binding.toolbar, activity.districts, activity.selectedCity, activity.selectedDistrict);
      }
    }
  }
}
