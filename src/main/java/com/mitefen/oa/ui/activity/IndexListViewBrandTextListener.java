package com.mitefen.oa.ui.activity;

import com.mitefen.oa.net.ApiRequest;
import com.mitefen.oa.R;
import com.ralsanix.common.ui.ToastHelper;

/**
 * This is the error callback. The generic bad_request text is shown instead of the failure
 * message, unless the activity is finishing.
 */
final class IndexListViewBrandTextListener implements ApiRequest.ErrorCallback {
  private final IndexListViewBrandActivity activity;

  private IndexListViewBrandTextListener(IndexListViewBrandActivity activity) {
    this.activity = activity;
  }

  public static ApiRequest.ErrorCallback create(IndexListViewBrandActivity activity) {
    return new IndexListViewBrandTextListener(activity);
  }

  @Override
  public void onFailure(String msg) {
    if (!activity.isFinishing()) {
      activity.hideLoading();
      ToastHelper.showTextRes(activity, R.string.bad_request);
    }
  }
}
