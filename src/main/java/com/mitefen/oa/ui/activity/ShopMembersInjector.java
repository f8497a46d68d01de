/*
 * Dagger members injector that sets ShopActivity's presenter field from the
 * CustomerDetailPresenter provider given at construction, calling get on every injection.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.presenter.CustomerDetailPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShopMembersInjector
  implements MembersInjector<ShopActivity>
{
  private final Provider<CustomerDetailPresenter> presenterProvider;

  public ShopMembersInjector(Provider<CustomerDetailPresenter> paramProvider)
  {
    // Checked only when assertions are enabled; with them off a null provider fails at the first
    // injection.
    assert (paramProvider != null);
    this.presenterProvider = paramProvider;
  }

  public static MembersInjector<ShopActivity> create(Provider<CustomerDetailPresenter> paramProvider)
  {
    return new ShopMembersInjector(paramProvider);
  }

  @Override
  public void injectMembers(ShopActivity paramShopActivity)
  {
    if (paramShopActivity == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    paramShopActivity.presenter = this.presenterProvider.get();
  }
}
