package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Closes BigImageActivity on a click. Instances come only from create, because the constructor is
 * private.
 */
final class BigImageClickListener implements View.OnClickListener {
  private final BigImageActivity activity;

  private BigImageClickListener(BigImageActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(BigImageActivity activity) {
    return new BigImageClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
