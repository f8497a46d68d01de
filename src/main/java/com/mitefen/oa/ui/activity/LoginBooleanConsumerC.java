package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Every value must be a Boolean. Any other type throws ClassCastException before LoginActivity is
 * reached.
 */
final class LoginBooleanConsumerC implements Consumer {
  private final LoginActivity activity;

  private LoginBooleanConsumerC(LoginActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(LoginActivity activity) {
    return new LoginBooleanConsumerC(activity);
  }

  @Override
  public void accept(Object value) {
    LoginActivity.access$2000(activity, (Boolean) value);
  }
}
