/*
 * Supplies ShopCheckActivity with a CustomerSelectContract.SearchView2 for ShopCheckComponent,
 * derived from a StoreModule and a CustomerSearchRemoteFactory provider. builder(), module(...)
 * and build() must be called in that order. build() runs initialize, which sets up a cached
 * provider and then a members injector that inject uses for each activity.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.StoreModule;
import com.mitefen.oa.di.module.StoreModuleFactory;
import com.mitefen.oa.e.model.CustomerSearchRemoteFactory;
import com.mitefen.oa.e.view.CustomerSelectContract;
import com.mitefen.oa.ui.activity.ShopCheckActivity;
import com.mitefen.oa.ui.activity.ShopCheckMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShopCheckComponent implements ShopCheckComponent {
  private Provider<CustomerSelectContract.SearchView2> shopCheckPresenterProvider;

  private MembersInjector<ShopCheckActivity> shopCheckActivityMembersInjector;

  private DaggerShopCheckComponent(ShopCheckComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ShopCheckComponentBuilder builder() {
    return new ShopCheckComponentBuilder();
  }

  private void initialize(final ShopCheckComponentBuilder builder) {

    // DoubleCheck stores the first SearchView2 produced, so repeated inject calls on one component
    // reuse that object rather than calling the module factory again.
    this.shopCheckPresenterProvider = DoubleCheck.provider(StoreModuleFactory.create(builder.module, CustomerSearchRemoteFactory.create()));

    // Assigned second because the injector captures the provider created above.
    this.shopCheckActivityMembersInjector = ShopCheckMembersInjector.create(shopCheckPresenterProvider);
  }

  @Override
  public void inject(ShopCheckActivity shopCheckActivity) {
    shopCheckActivityMembersInjector.injectMembers(shopCheckActivity);
  }

  public static final class ShopCheckComponentBuilder {
    private StoreModule module;

    private ShopCheckComponentBuilder() {}

    public ShopCheckComponent build() {
      // Null here means module(...) was skipped, since passing null there already throws.
      if (module == null) {
        throw new IllegalStateException(StoreModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopCheckComponent(this);
    }

    public ShopCheckComponentBuilder module(StoreModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
