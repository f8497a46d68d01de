/*
 * Provides a StatusPresenter to IndexMainShopActivity. SyncModuleFactory combines the SyncModule
 * from the Builder with a MainShopRemoteSourceFactory provider to produce the presenter, which
 * DoubleCheck caches. The activity injector built from that provider carries out inject.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.presenter.StatusPresenter;
import com.mitefen.oa.e.model.MainShopRemoteSourceFactory;
import com.mitefen.oa.di.module.SyncModule;
import com.mitefen.oa.di.module.SyncModuleFactory;
import com.mitefen.oa.ui.activity.IndexMainShopActivity;
import com.mitefen.oa.ui.activity.IndexMainShopActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIndexMainShopComponent implements IndexMainShopComponent {
  private Provider<StatusPresenter> repositoryProvider;

  private MembersInjector<IndexMainShopActivity> activityInjector;

  private DaggerIndexMainShopComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The remote source provider is created without any module input. DoubleCheck defers building
    // the presenter to the first get, not to initialize, and returns that instance thereafter.
    this.repositoryProvider =
        DoubleCheck.provider(
            SyncModuleFactory.create(
                builder.indexMainShopModule, MainShopRemoteSourceFactory.create()));

    this.activityInjector = IndexMainShopActivity_MembersInjector.create(repositoryProvider);
  }

  @Override
  public void inject(IndexMainShopActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SyncModule indexMainShopModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when no SyncModule was set. setIndexMainShopModule throws on
     * null, so a module once set is never null.
     */
    public IndexMainShopComponent build() {
      if (indexMainShopModule == null) {
        throw new IllegalStateException(SyncModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerIndexMainShopComponent(this);
    }

    public Builder setIndexMainShopModule(SyncModule indexMainShopModule) {
      this.indexMainShopModule = Preconditions.checkNotNull(indexMainShopModule);
      return this;
    }
  }
}
