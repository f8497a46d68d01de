/*
 * Dagger members injector that fills the presenter field of a CustomerSearchActivity with a
 * CustomerListContract.ActionView taken from the held provider; the field stays unset until
 * injectMembers runs.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.e.view.CustomerListContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CustomerSearchActivity_MembersInjector
    implements MembersInjector<CustomerSearchActivity> {
  private final Provider<CustomerListContract.ActionView> presenterProvider;

  public CustomerSearchActivity_MembersInjector(
      Provider<CustomerListContract.ActionView> presenterProvider) {
    // This check runs only with assertions enabled; otherwise a null provider fails later, when
    // injectMembers calls get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerSearchActivity> create(
      Provider<CustomerListContract.ActionView> presenterProvider) {
    return new CustomerSearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomerSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so its scope decides whether the presenter is
    // shared.
    instance.presenter = presenterProvider.get();
  }
}
