/*
 * Completes a login for LoginPresenter. On success it copies the token onto the returned user,
 * shows that user and then sends the push registration id through verify. On failure it shows the
 * server message.
 */
package com.mitefen.oa.presenter;

import cn.jpush.android.api.JPushInterface;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.UserInfoBean;
import com.mitefen.oa.bean.page.AuthResponse;
import com.mitefen.oa.net.Response2;
import com.mitefen.oa.utils.AppLogger;

import io.reactivex.functions.Consumer;

final class LoginSuccessConsumer implements Consumer {
  private final LoginPresenter presenter;

  private LoginSuccessConsumer(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(LoginPresenter presenter) {
    return new LoginSuccessConsumer(presenter);
  }

  @Override
  public void accept(Object value) {
    Response2<AuthResponse> tResponse2 = (Response2<AuthResponse>) value;
    // With no view, the response is dropped entirely, and the registration step is skipped too.
    if (presenter.view != null) {
      if (tResponse2.isSuccess()) {
        // On success, getAuth() and getUser() must be non-null, or this throws.
        String token = tResponse2.response.getAuth().getToken();
        UserInfoBean auth = tResponse2.response.getAuth().getUser();
        // The token is set before showUser so the view receives the user with its token.
        auth.setToken(token);
        presenter.view.showUser(auth);
        String registrationId = JPushInterface.getRegistrationID(OAApplication.getInstance().getApplicationContext());
        AppLogger.logInfo("registrationId = " + registrationId);
        // Registration runs only after the view has been given the user.
        presenter.verify(registrationId);
      } else {
        presenter.view.showToast(tResponse2.message);
      }
    }
  }
}
