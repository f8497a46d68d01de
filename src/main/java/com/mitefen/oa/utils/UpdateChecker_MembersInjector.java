/*
 * Members injector that sets UpdateChecker.presenter from a provider. It sits in the same package
 * because the field is package-private.
 */
package com.mitefen.oa.utils;

import com.mitefen.oa.presenter.InfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateChecker_MembersInjector implements MembersInjector<UpdateChecker> {
  private final Provider<InfoPresenter> presenterProvider;

  public UpdateChecker_MembersInjector(Provider<InfoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateChecker> create(Provider<InfoPresenter> presenterProvider) {
    return new UpdateChecker_MembersInjector(presenterProvider);
  }

  @Override public void injectMembers(UpdateChecker instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes a new get() call, so whether instances share a presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
