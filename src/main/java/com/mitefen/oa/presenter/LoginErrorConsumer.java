/*
 * Handles a failed login for LoginPresenter: the value is cast to Throwable, its stack trace is
 * printed and a fixed login-failure toast is shown.
 */
package com.mitefen.oa.presenter;

import io.reactivex.functions.Consumer;

final class LoginErrorConsumer implements Consumer {
  private final LoginPresenter presenter;

  private LoginErrorConsumer(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(LoginPresenter presenter) {
    return new LoginErrorConsumer(presenter);
  }

  @Override
  public void accept(Object value) {
    Throwable throwable = (Throwable) value;
    throwable.printStackTrace();
    presenter.view.showToast("登录失败~~~");
  }
}
