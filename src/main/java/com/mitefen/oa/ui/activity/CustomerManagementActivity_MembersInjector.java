/*
 * Dagger members injector that sets the presenter field of a CustomerManagementActivity from the
 * held DetailPresenter2 provider; the field stays unset until injectMembers runs.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.presenter.DetailPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CustomerManagementActivity_MembersInjector
    implements MembersInjector<CustomerManagementActivity> {
  private final Provider<DetailPresenter2> serviceProvider;

  public CustomerManagementActivity_MembersInjector(
      Provider<DetailPresenter2> serviceProvider) {
    // With assertions disabled this check is skipped, so a null provider only fails when
    // injectMembers calls get.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CustomerManagementActivity> create(
      Provider<DetailPresenter2> serviceProvider) {
    return new CustomerManagementActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(CustomerManagementActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so the provider's scope decides whether the presenter is
    // shared or fresh.
    instance.presenter = serviceProvider.get();
  }
}
