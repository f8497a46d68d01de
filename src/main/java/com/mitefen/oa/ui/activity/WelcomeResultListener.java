package com.mitefen.oa.ui.activity;

import com.mitefen.oa.net.ResultCallback;

/**
 * Marks the login check as done, whatever its result. Neither the flag nor the message is
 * inspected here.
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
    activity.loginChecked = true;
    activity.navigateIfReady();
  }
}
