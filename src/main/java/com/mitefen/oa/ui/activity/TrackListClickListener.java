package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Sends clicks to access$1400, along with the clicked view. No filtering by view id happens here.
 */
final class TrackListClickListener implements View.OnClickListener {
  private final TrackListActivity activity;

  private TrackListClickListener(TrackListActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(TrackListActivity activity) {
    return new TrackListClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    TrackListActivity.access$1400(activity, view);
  }
}
