/*
 * Builds the dependency chain behind ShopActivity for ShopComponent. A CacheModule supplies a
 * CustomerEditContract.Model and a CustomerEditContract.View2, both cached, which feed a
 * CustomerDetailPresenter provider, which in turn feeds the activity's members injector. The
 * builder must be given the module before build(), and initialize creates the four providers in
 * dependency order.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.CacheFactory;
import com.mitefen.oa.di.module.CacheHelperFactory;
import com.mitefen.oa.di.module.CacheModule;
import com.mitefen.oa.e.view.CustomerEditContract;
import com.mitefen.oa.presenter.CustomerDetailPresenter;
import com.mitefen.oa.presenter.ShopPresenterFactory;
import com.mitefen.oa.ui.activity.ShopActivity;
import com.mitefen.oa.ui.activity.ShopMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShopComponent implements ShopComponent {
  private Provider<CustomerEditContract.Model> shopDaoProvider;

  private Provider<CustomerEditContract.View2> shopServiceProvider;

  private Provider<CustomerDetailPresenter> shopProvider;

  private MembersInjector<ShopActivity> shopActivityMembersInjector;

  private DaggerShopComponent(ShopComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ShopComponentBuilder builder() {
    return new ShopComponentBuilder();
  }

  private void initialize(final ShopComponentBuilder builder) {

    // Both module providers are cached per component, so every presenter built here shares the
    // same Model and View2 objects.
    this.shopDaoProvider = DoubleCheck.provider(CacheHelperFactory.create(builder.module));

    this.shopServiceProvider = DoubleCheck.provider(CacheFactory.create(builder.module));

    // Not wrapped in DoubleCheck, so this component adds no caching of the presenter itself; noOp
    // skips field injection on it.
    this.shopProvider = ShopPresenterFactory.create(
        MembersInjectors.<CustomerDetailPresenter>noOp(), shopDaoProvider, shopServiceProvider);

    // Must come last, since it needs shopProvider, which needs both providers above.
    this.shopActivityMembersInjector = ShopMembersInjector.create(shopProvider);
  }

  @Override
  public void inject(ShopActivity shopActivity) {
    shopActivityMembersInjector.injectMembers(shopActivity);
  }

  public static final class ShopComponentBuilder {
    private CacheModule module;

    private ShopComponentBuilder() {}

    public ShopComponent build() {
      if (module == null) {
        throw new IllegalStateException(CacheModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopComponent(this);
    }

    public ShopComponentBuilder module(CacheModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
