package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Passes the clicked logo view to the activity's server switcher, which counts the taps.
 */
final class LoginClickListener implements View.OnClickListener {
  private final LoginActivity activity;

  private LoginClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(LoginActivity activity) {
    return new LoginClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.inputHelper.onLogoClick(view);
  }
}
