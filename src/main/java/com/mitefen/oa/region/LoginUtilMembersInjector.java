/*
 * Dagger members injector for LoginUtil: it keeps a LoginPresenter provider and, in injectMembers,
 * assigns the provider's get() result to the package-private userService field. The constructor's
 * non-null assert only fires with assertions enabled, and injecting into a null target throws
 * NullPointerException.
 */
package com.mitefen.oa.region;

import com.mitefen.oa.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginUtilMembersInjector implements MembersInjector<LoginUtil> {
  private final Provider<LoginPresenter> userServiceProvider;
  public LoginUtilMembersInjector(
      Provider<LoginPresenter> userServiceProvider) {
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }
  public static MembersInjector<LoginUtil> create(
      Provider<LoginPresenter> userServiceProvider) {
    return new LoginUtilMembersInjector(userServiceProvider);
  }

  @Override public void injectMembers(LoginUtil instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
  }
}
