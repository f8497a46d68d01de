/*
 * Dagger members injector that sets IndexMainShopActivity's presenter from the wrapped provider;
 * the activity must be non-null and injected before its presenter is used.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.presenter.StatusPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class IndexMainShopActivity_MembersInjector
    implements MembersInjector<IndexMainShopActivity> {
  private final Provider<StatusPresenter> presenterProvider;

  public IndexMainShopActivity_MembersInjector(Provider<StatusPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IndexMainShopActivity> create(
      Provider<StatusPresenter> presenterProvider) {
    return new IndexMainShopActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IndexMainShopActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call, so injecting twice may replace the presenter with
    // another instance, depending on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
