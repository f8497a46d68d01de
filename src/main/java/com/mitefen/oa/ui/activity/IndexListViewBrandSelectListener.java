package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.CommonJsonBean;
import com.mitefen.oa.net.Callbacks;

/**
 * Handles only the success result. The response object reaches
 * IndexListViewBrandActivity.access$1400 unchanged, with no checks added here.
 */
final class IndexListViewBrandSelectListener implements Callbacks.SuccessCallback {
  private final IndexListViewBrandActivity activity;

  private IndexListViewBrandSelectListener(IndexListViewBrandActivity activity) {
    this.activity = activity;
  }

  public static Callbacks.SuccessCallback create(IndexListViewBrandActivity activity) {
    return new IndexListViewBrandSelectListener(activity);
  }

  @Override
  public void onSuccess(CommonJsonBean res) {
    IndexListViewBrandActivity.access$1400(activity, res);
  }
}
