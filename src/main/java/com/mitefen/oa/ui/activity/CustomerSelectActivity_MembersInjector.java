/*
 * Dagger members injector that fills the presenter field of a CustomerSelectActivity with a
 * CustomerListContract.ActionView from the held provider; the field stays unset until
 * injectMembers runs.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.e.view.CustomerListContract;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CustomerSelectActivity_MembersInjector
    implements MembersInjector<CustomerSelectActivity> {
  private final Provider<CustomerListContract.ActionView> presenterProvider;

  public CustomerSelectActivity_MembersInjector(
      Provider<CustomerListContract.ActionView> presenterProvider) {
    // This check runs only with assertions enabled; otherwise a null provider fails later, when
    // injectMembers calls get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerSelectActivity> create(
      Provider<CustomerListContract.ActionView> presenterProvider) {
    return new CustomerSelectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomerSelectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so its scope decides whether the presenter is
    // shared.
    instance.presenter = presenterProvider.get();
  }
}
