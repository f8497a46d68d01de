/*
 * Hands out MediaUsagePresenter instances through provideView instead of injecting a target. A
 * ViewModule, required by the Builder, backs a DoubleCheck-cached MediaSelectContract.View2
 * provider. MediaUsagePresenterFactory uses that provider to build each presenter.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.e.view.MediaSelectContract;
import com.mitefen.oa.presenter.MediaUsagePresenter;
import com.mitefen.oa.presenter.MediaUsagePresenterFactory;
import com.mitefen.oa.di.module.ViewModule;
import com.mitefen.oa.di.module.ViewModuleFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDataComponent implements ViewComponent {
  private Provider<MediaSelectContract.View2> dataSourceProvider;

  private Provider<MediaUsagePresenter> repository;

  private DaggerDataComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.dataSourceProvider =
        DoubleCheck.provider(ViewModuleFactory.create(builder.dataModule));

    // Not wrapped in DoubleCheck, so the component adds no caching. Whether provideView returns a
    // new presenter on each call rests on the factory, though every presenter gets the same View2.
    this.repository =
        MediaUsagePresenterFactory.create(
            MembersInjectors.<MediaUsagePresenter>noOp(), dataSourceProvider);
  }

  @Override
  public MediaUsagePresenter provideView() {
    return repository.get();
  }

  public static final class Builder {
    private ViewModule dataModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when setDataModule was not called; setDataModule itself rejects
     * null.
     */
    public ViewComponent build() {
      if (dataModule == null) {
        throw new IllegalStateException(ViewModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataComponent(this);
    }

    public Builder setDataModule(ViewModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
