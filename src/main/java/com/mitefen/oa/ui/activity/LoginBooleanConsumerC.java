/*
 * Chooses the password icon from a focus flag: the focused icon while true, otherwise the selected
 * icon when the password field holds text, or the plain icon when it is empty.
 */
package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;
import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ActivityLoginBinding;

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
    ActivityLoginBinding binding = (ActivityLoginBinding) activity.binding;
    if ((Boolean) value) {
      binding.ivPassword.setImageResource(R.drawable.ic_login_password_focused);
    } else if (!binding.etPassword.getText().toString().isEmpty()) {
      binding.ivPassword.setImageResource(R.drawable.ic_login_password_selected);
    } else {
      binding.ivPassword.setImageResource(R.drawable.ic_login_password);
    }
  }
}
