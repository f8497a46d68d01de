package com.mitefen.oa.ui.activity;

import com.mitefen.oa.api.JsonRequest;
import com.mitefen.oa.bean.CommonJsonBean;

/**
 * Acts as a JsonRequest success callback. The refresh state is reset even when finishing; the
 * response is shown only while the activity is alive.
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
    activity.binding.lvTrackLog.onRefreshComplete();
    activity.binding.lvTrackLog.noMoreData();
    if (!activity.isFinishing()) {
      activity.hideLoading();
      activity.handleResponse(bean);
    }
  }
}
