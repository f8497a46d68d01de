package com.mitefen.oa.ui.activity;

import com.mitefen.oa.net.ResultCallback;

/**
 * Forwards the success flag and message together to access$1300. Neither one is inspected here.
 */
final class WelcomeResultListener implements ResultCallback {
  private final WelcomeActivity activity;

  private WelcomeResultListener(WelcomeActivity activity) {
    this.activity = activity;
  }

  public static ResultCallback create(WelcomeActivity activity) {
    return new WelcomeResultListener(activity);
  }

  @Override
  public void onResult(boolean success, String message) {
    WelcomeActivity.access$1300(activity, success, message);
  }
}
