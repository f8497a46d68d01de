/*
 * Pull-to-refresh adapter for TrackListActivity. It keeps the activity passed to create and calls
 * its loadTracks, with no state of its own.
 */
package com.mitefen.oa.ui.activity;

import com.eklett.PullToRefresh.PullToRefreshBase;

/**
 * Reloads the track log on every pull-to-refresh, whichever view triggered it.
 */
final class TrackListRefreshListener implements PullToRefreshBase.OnRefreshListener {
  private final TrackListActivity activity;

  private TrackListRefreshListener(TrackListActivity activity) {
    this.activity = activity;
  }

  public static PullToRefreshBase.OnRefreshListener create(TrackListActivity activity) {
    return new TrackListRefreshListener(activity);
  }

  @Override
  public void onRefresh(PullToRefreshBase refreshView) {
    activity.loadTracks();
  }
}
