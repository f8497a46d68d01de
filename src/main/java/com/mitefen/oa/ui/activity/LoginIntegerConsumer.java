package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Every value must be an Integer. Any other type throws ClassCastException before LoginActivity is
 * reached.
 */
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
    LoginActivity.access$2200(activity, (Integer) value);
  }
}
