/*
 * Chooses the account icon from a focus flag: the focused icon while true, otherwise the selected
 * icon when the account field holds text, or the plain icon when it is empty.
 */
package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;
import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ActivityLoginBinding;

final class LoginBooleanConsumerB implements Consumer {
  private final LoginActivity activity;

  private LoginBooleanConsumerB(LoginActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(LoginActivity activity) {
    return new LoginBooleanConsumerB(activity);
  }

  @Override
  public void accept(Object value) {
    ActivityLoginBinding binding = (ActivityLoginBinding) activity.binding;
    if ((Boolean) value) {
      binding.ivAccount.setImageResource(R.drawable.ic_login_account_focused);
    } else if (!binding.etAccount.getText().toString().isEmpty()) {
      binding.ivAccount.setImageResource(R.drawable.ic_login_account_selected);
    } else {
      binding.ivAccount.setImageResource(R.drawable.ic_login_account);
    }
  }
}
