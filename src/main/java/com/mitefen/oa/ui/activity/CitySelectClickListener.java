package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Sends clicks to the activity's onClick, along with the clicked view.
 */
final class CitySelectClickListener implements View.OnClickListener {
  private final CitySelectActivity activity;

  private CitySelectClickListener(CitySelectActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(CitySelectActivity activity) {
    return new CitySelectClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onClick(view);
  }
}
