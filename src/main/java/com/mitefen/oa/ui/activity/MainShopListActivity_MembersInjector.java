/*
 * Dagger members injector that sets MainShopListActivity's presenter from the wrapped provider;
 * the activity must be non-null, or injection throws NullPointerException.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.presenter.RecordPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainShopListActivity_MembersInjector
    implements MembersInjector<MainShopListActivity> {
  private final Provider<RecordPresenter> presenterProvider;

  public MainShopListActivity_MembersInjector(Provider<RecordPresenter> presenterProvider) {
    // With assertions disabled, which is the default, a null provider passes here and only fails
    // with NullPointerException when injectMembers calls get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainShopListActivity> create(
      Provider<RecordPresenter> presenterProvider) {
    return new MainShopListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainShopListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
