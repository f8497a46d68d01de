package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Finishes the activity on every click. No filtering by view id happens here.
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
    activity.finish();
  }
}
