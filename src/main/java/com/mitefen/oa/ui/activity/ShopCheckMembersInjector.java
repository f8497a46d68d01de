/*
 * Dagger members injector that sets ShopCheckActivity's presenter field, typed SearchView2, from
 * the provider given at construction, calling get on each injection.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.e.view.CustomerSelectContract.SearchView2;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShopCheckMembersInjector
  implements MembersInjector<ShopCheckActivity>
{
  private final Provider<SearchView2> presenterProvider;

  public ShopCheckMembersInjector(Provider<SearchView2> paramProvider)
  {
    // Effective only with assertions enabled; otherwise a null provider fails at the first
    // injection.
    assert (paramProvider != null);
    this.presenterProvider = paramProvider;
  }

  public static MembersInjector<ShopCheckActivity> create(Provider<SearchView2> paramProvider)
  {
    return new ShopCheckMembersInjector(paramProvider);
  }

  @Override
  public void injectMembers(ShopCheckActivity paramShopCheckActivity)
  {
    // A null activity is rejected before the provider is asked for anything.
    if (paramShopCheckActivity == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    paramShopCheckActivity.presenter = this.presenterProvider.get();
  }
}
