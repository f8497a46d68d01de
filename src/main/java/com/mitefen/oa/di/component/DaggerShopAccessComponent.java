/*
 * Hands out HomePresenter instances through provideContent rather than injecting a target. A
 * PerViewModule, required by the Builder, feeds a DoubleCheck-cached ChannelContract.View2
 * provider. HomePresenterFactory uses that provider, with a noOp members injector, to build each
 * presenter.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.e.view.ChannelContract;
import com.mitefen.oa.presenter.HomePresenter;
import com.mitefen.oa.presenter.HomePresenterFactory;
import com.mitefen.oa.di.module.PerViewModule;
import com.mitefen.oa.di.module.PerViewProviderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShopAccessComponent implements ContentComponent {
  private Provider<ChannelContract.View2> dataSourceProvider;

  private Provider<HomePresenter> repository;

  private DaggerShopAccessComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.dataSourceProvider =
        DoubleCheck.provider(PerViewProviderFactory.create(builder.shopAccessModule));

    // Not wrapped in DoubleCheck, so this component adds no caching to provideContent. Every
    // presenter it yields receives the same View2 instance.
    this.repository =
        HomePresenterFactory.create(MembersInjectors.<HomePresenter>noOp(), dataSourceProvider);
  }

  @Override
  public HomePresenter provideContent() {
    return repository.get();
  }

  public static final class Builder {
    private PerViewModule shopAccessModule;

    private Builder() {}

    /**
     * Throws IllegalStateException if setShopAccessModule was never called; setShopAccessModule
     * throws on null.
     */
    public ContentComponent build() {
      if (shopAccessModule == null) {
        throw new IllegalStateException(PerViewModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopAccessComponent(this);
    }

    public Builder setShopAccessModule(PerViewModule shopAccessModule) {
      this.shopAccessModule = Preconditions.checkNotNull(shopAccessModule);
      return this;
    }
  }
}
