package com.mitefen.oa.ui.activity;

import com.mitefen.oa.net.ApiRequest;

/**
 * This is the error callback. The failure message goes unchanged to
 * IndexListViewBrandActivity.access$1500, null included if that is what arrives.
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
    IndexListViewBrandActivity.access$1500(activity, msg);
  }
}
