/*
 * Dagger factory that builds a new LoginPresenter on each get(), taking a model and a view from
 * their providers. It then runs member injection on that presenter before returning it.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.UserContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.View2> viewProvider;

  public LoginPresenterFactory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View2> viewProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and throws NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    // The model is fetched before the view, matching the order of the constructor's parameters.
    return MembersInjectors.injectMembers(
        membersInjector, new LoginPresenter(modelProvider.get(), viewProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View2> viewProvider) {
    return new LoginPresenterFactory(membersInjector, modelProvider, viewProvider);
  }
}
