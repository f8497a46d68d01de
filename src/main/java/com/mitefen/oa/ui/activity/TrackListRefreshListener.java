package com.mitefen.oa.ui.activity;

import com.eklett.PullToRefresh.PullToRefreshBase;

/**
 * Passes the view that triggered the pull-to-refresh to access$1300. What gets reloaded is decided
 * there.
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
    TrackListActivity.access$1300(activity, refreshView);
  }
}
