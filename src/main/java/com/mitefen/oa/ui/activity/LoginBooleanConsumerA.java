/*
 * Marks the login button selected when the emitted Boolean is true and unselected when false; a
 * non-Boolean throws ClassCastException, and null fails when unboxed.
 */
package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;
import com.mitefen.oa.databinding.ActivityLoginBinding;

final class LoginBooleanConsumerA implements Consumer {
  private final LoginActivity activity;

  private LoginBooleanConsumerA(LoginActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(LoginActivity activity) {
    return new LoginBooleanConsumerA(activity);
  }

  @Override
  public void accept(Object value) {
    ((ActivityLoginBinding) activity.binding).btnLogin.setSelected((Boolean) value);
  }
}
