/*
 * Click handler for WriteIndicatorActivity that delegates to TipsDialogUtils.showIndicatorTips
 * with the activity as context, so one instance can be attached to several views.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;
import com.mitefen.oa.utils.TipsDialogUtils;

/**
 * Shows the indicator tips dialog on every click, whichever view was clicked.
 */
final class WriteIndicatorClickListener implements View.OnClickListener {
  private final WriteIndicatorActivity activity;

  private WriteIndicatorClickListener(WriteIndicatorActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(WriteIndicatorActivity activity) {
    return new WriteIndicatorClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    // The clicked view is not passed on.
    TipsDialogUtils.showIndicatorTips(activity);
  }
}
