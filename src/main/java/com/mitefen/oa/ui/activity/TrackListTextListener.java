/*
 * Error callback for TrackListActivity requests. It resets the lvTrackLog refresh and load-more
 * state, then hides the loader and shows a tip only if the activity is not finishing.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.net.ApiRequest;
import com.mitefen.oa.R;
import com.ralsanix.common.ui.DialogFactory;

/**
 * On request failure the generic bad_request tip is shown; the message itself is not read.
 */
final class TrackListTextListener implements ApiRequest.ErrorCallback {
  private final TrackListActivity activity;

  private TrackListTextListener(TrackListActivity activity) {
    this.activity = activity;
  }

  public static ApiRequest.ErrorCallback create(TrackListActivity activity) {
    return new TrackListTextListener(activity);
  }

  @Override
  public void onFailure(String message) {
    // Runs before the finishing check so the list leaves its refreshing state either way.
    activity.binding.lvTrackLog.onRefreshComplete();
    activity.binding.lvTrackLog.loadMoreFailure();
    if (!activity.isFinishing()) {
      activity.hideLoading();
      DialogFactory.showTips(activity.getContext(), R.string.bad_request);
    }
  }
}
