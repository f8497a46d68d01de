/*
 * Hands out ProductListPresenter objects for StoreComponent, built over a ListContract.View2 from
 * a ScreenModule. The builder must receive the module before build(), which runs initialize.
 * provideStore then returns whatever the presenter provider yields on each call.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.ScreenFactory;
import com.mitefen.oa.di.module.ScreenModule;
import com.mitefen.oa.e.view.ListContract;
import com.mitefen.oa.presenter.ProductListPresenter;
import com.mitefen.oa.presenter.ProductListPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStoreComponent implements StoreComponent {
  private Provider<ListContract.View2> storePresenterProvider;

  private Provider<ProductListPresenter> storeProvider;

  private DaggerStoreComponent(StoreComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static StoreComponentBuilder builder() {
    return new StoreComponentBuilder();
  }

  private void initialize(final StoreComponentBuilder builder) {

    // DoubleCheck means one View2 per component instance, shared by every presenter this component
    // returns.
    this.storePresenterProvider = DoubleCheck.provider(ScreenFactory.create(builder.module));

    // Created after the view provider because it captures that reference; with no DoubleCheck
    // here, any caching of the presenter rests only on the factory.
    this.storeProvider = ProductListPresenterFactory.create(
        MembersInjectors.<ProductListPresenter>noOp(), storePresenterProvider);
  }

  @Override
  public ProductListPresenter provideStore() {
    return storeProvider.get();
  }

  public static final class StoreComponentBuilder {
    private ScreenModule module;

    private StoreComponentBuilder() {}

    public StoreComponent build() {
      if (module == null) {
        throw new IllegalStateException(ScreenModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreComponent(this);
    }

    public StoreComponentBuilder module(ScreenModule module) {
      // Rejects null with NullPointerException, so build() only ever sees a real module or none.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
