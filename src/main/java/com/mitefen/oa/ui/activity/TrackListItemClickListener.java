package com.mitefen.oa.ui.activity;

import com.mitefen.oa.api.JsonRequest;
import com.mitefen.oa.bean.CommonJsonBean;

/**
 * Acts as a JsonRequest success callback. It forwards the received CommonJsonBean unchanged to
 * access$1500.
 */
final class TrackListItemClickListener implements JsonRequest.SuccessCallback {
  private final TrackListActivity activity;

  private TrackListItemClickListener(TrackListActivity activity) {
    this.activity = activity;
  }

  public static JsonRequest.SuccessCallback create(TrackListActivity activity) {
    return new TrackListItemClickListener(activity);
  }

  @Override
  public void onSuccess(CommonJsonBean bean) {
    TrackListActivity.access$1500(activity, bean);
  }
}
