package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Forwards any value, of any type, to LoginActivity.access$2100 unchanged, with no cast.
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
    LoginActivity.access$2100(activity, value);
  }
}
