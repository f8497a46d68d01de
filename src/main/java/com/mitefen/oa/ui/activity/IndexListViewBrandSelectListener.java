package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.CommonJsonBean;
import com.mitefen.oa.net.Callbacks;
import com.ralsanix.common.ui.ToastHelper;

/**
 * Handles only the success result. Nothing is shown once the activity is finishing; a code other
 * than 1 shows the server's message.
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
    if (!activity.isFinishing()) {
      activity.hideLoading();
      if (res.getCode() != 1) {
        ToastHelper.showText(activity, res.getMsg());
      }
    }
  }
}
