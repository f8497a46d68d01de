package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Passes the clicked view to LoginActivity.access$1500, so the handler can tell which view was
 * tapped.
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
    LoginActivity.access$1500(activity, view);
  }
}
