/*
 * Handles editor action codes and starts a login attempt only for IME_ACTION_DONE; any other
 * action code is ignored, and a non-Integer value throws ClassCastException.
 */
package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;
import android.view.inputmethod.EditorInfo;

final class LoginIntegerConsumer implements Consumer {
  private final LoginActivity activity;

  private LoginIntegerConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(LoginActivity activity) {
    return new LoginIntegerConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    if (((Integer) value).intValue() == EditorInfo.IME_ACTION_DONE) {
      activity.attemptLogin();
    }
  }
}
