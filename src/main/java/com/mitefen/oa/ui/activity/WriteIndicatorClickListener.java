package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Sends clicks to access$1400, along with the clicked view. Views are distinguished in the
 * activity, not here.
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
    WriteIndicatorActivity.access$1400(activity, view);
  }
}
