/*
 * Hides the loading indicator, and on success replaces LoginActivity with MainActivity, passing on
 * whether the app was started from a notification.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.net.ResultCallback;
import android.content.Intent;
import com.ralsanix.common.ui.ToastHelper;

/**
 * Results arriving after the screen is finishing are ignored. Success opens MainActivity, failure
 * shows msg.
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
    if (!activity.isFinishing()) {
      activity.hideLoading();
      if (ok) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("app_start_from_notification", activity.fromNotification);
        // Unless successJump is set, these flags clear the whole task, so pressing back from
        // MainActivity cannot return to login or any earlier screen.
        if (!activity.successJump) {
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(intent);
        // Runs after startActivity, so the login screen closes even when successJump keeps the
        // rest of the stack.
        activity.finish();
      } else {
        ToastHelper.showText(activity, msg);
      }
    }
  }
}
