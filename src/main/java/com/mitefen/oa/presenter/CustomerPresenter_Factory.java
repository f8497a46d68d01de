/*
 * Dagger factory for CustomerPresenter. Each get asks both providers for a repository and a view,
 * constructs the presenter with them, and then runs the members injector on the new instance. The
 * static create method only wraps the constructor.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.CustomerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomerPresenter_Factory implements Factory<CustomerPresenter> {
  private final MembersInjector<CustomerPresenter> membersInjector;

  private final Provider<CustomerContract.Model> repoProvider;
  private final Provider<CustomerContract.View2> viewProvider;

  public CustomerPresenter_Factory(
      MembersInjector<CustomerPresenter> membersInjector,
      Provider<CustomerContract.Model> repoProvider,
      Provider<CustomerContract.View2> viewProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CustomerPresenter get() {
    // The providers are read on every call, so whether presenters share a view or a repository
    // depends on how those providers are scoped.
    return MembersInjectors.injectMembers(membersInjector, new CustomerPresenter(repoProvider.get(), viewProvider.get()));
  }

  public static Factory<CustomerPresenter> create(
      MembersInjector<CustomerPresenter> membersInjector,
      Provider<CustomerContract.Model> repoProvider,
      Provider<CustomerContract.View2> viewProvider) {
    return new CustomerPresenter_Factory(membersInjector, repoProvider, viewProvider);
  }
}
