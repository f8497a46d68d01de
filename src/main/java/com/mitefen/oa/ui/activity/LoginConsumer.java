package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Starts a login attempt for any value, of any type; the value itself is not read.
 */
final class LoginConsumer implements Consumer {
  private final LoginActivity activity;

  private LoginConsumer(LoginActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(LoginActivity activity) {
    return new LoginConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    activity.attemptLogin();
  }
}
