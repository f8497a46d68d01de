/*
 * Dependency-injection factory for CustomerDetailPresenter. Each get() asks both providers again,
 * builds a new presenter, and runs the members injector on it. create() simply calls the
 * constructor.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.CustomerEditContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopPresenterFactory implements Factory<CustomerDetailPresenter> {
  private final MembersInjector<CustomerDetailPresenter> membersInjector;

  /**
   * Despite the names, apiProvider supplies the Model and repoProvider supplies the View2. They
   * are passed to the CustomerDetailPresenter constructor in that order.
   */
  private final Provider<CustomerEditContract.Model> apiProvider;
  private final Provider<CustomerEditContract.View2> repoProvider;

  public ShopPresenterFactory(
      MembersInjector<CustomerDetailPresenter> membersInjector,
      Provider<CustomerEditContract.Model> apiProvider,
      Provider<CustomerEditContract.View2> repoProvider) {  
    // These asserts check for null only when assertions are enabled. Otherwise a null provider
    // throws from get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
  }

  @Override
  public CustomerDetailPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new CustomerDetailPresenter(apiProvider.get(), repoProvider.get()));
  }

  public static Factory<CustomerDetailPresenter> create(
      MembersInjector<CustomerDetailPresenter> membersInjector,
      Provider<CustomerEditContract.Model> apiProvider,
      Provider<CustomerEditContract.View2> repoProvider) {  
    return new ShopPresenterFactory(membersInjector, apiProvider, repoProvider);
  }
}
