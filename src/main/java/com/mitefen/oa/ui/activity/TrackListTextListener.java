package com.mitefen.oa.ui.activity;

import com.mitefen.oa.net.ApiRequest;

/**
 * On request failure, the message goes to access$1600 unchanged, whether it is null or empty.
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
    TrackListActivity.access$1600(activity, message);
  }
}
