package com.mitefen.oa.ui.activity;

import com.mitefen.oa.net.ResultCallback;

/**
 * ok and msg pass unchanged to LoginActivity.access$1600. This callback adds no checks of its own.
 */
final class LoginResultCallback implements ResultCallback {
  private final LoginActivity activity;

  private LoginResultCallback(LoginActivity activity) {
    this.activity = activity;
  }

  public static ResultCallback create(LoginActivity activity) {
    return new LoginResultCallback(activity);
  }

  @Override
  public void onResult(boolean ok, String msg) {
    LoginActivity.access$1600(activity, ok, msg);
  }
}
