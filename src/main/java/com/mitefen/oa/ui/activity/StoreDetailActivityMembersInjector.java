/*
 * Sets StoreDetailActivity's presenter field to a CustomerPresenter taken from the wrapped
 * provider, under the dagger MembersInjector contract. create and the constructor are
 * interchangeable ways to build it.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.presenter.CustomerPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StoreDetailActivityMembersInjector implements MembersInjector<StoreDetailActivity> {
  private final Provider<CustomerPresenter> provider;

  public StoreDetailActivityMembersInjector(Provider<CustomerPresenter> provider) {
    // Enforced only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<StoreDetailActivity> create(
      Provider<CustomerPresenter> provider) {
    return new StoreDetailActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(StoreDetailActivity instance) {
    if (instance == null) {
      // Thrown before the provider is asked for anything.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
