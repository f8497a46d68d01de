/*
 * Supplies a RecordPresenter to MainShopListActivity. ChatModuleFactory builds it from the
 * ChatModule held by the Builder and a ShopListRemoteSourceFactory provider. DoubleCheck caches
 * the result, and MainShopListActivity's members injector, holding that provider, is what inject
 * delegates to.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.presenter.RecordPresenter;
import com.mitefen.oa.e.model.ShopListRemoteSourceFactory;
import com.mitefen.oa.di.module.ChatModule;
import com.mitefen.oa.di.module.ChatModuleFactory;
import com.mitefen.oa.ui.activity.MainShopListActivity;
import com.mitefen.oa.ui.activity.MainShopListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainShopListComponent implements MainShopListComponent {
  private Provider<RecordPresenter> repositoryProvider;

  private MembersInjector<MainShopListActivity> activityInjector;

  private DaggerMainShopListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The module method behind ChatModuleFactory runs at most once per component, on the first
    // get, and later gets reuse that RecordPresenter.
    this.repositoryProvider =
        DoubleCheck.provider(
            ChatModuleFactory.create(
                builder.mainShopListModule, ShopListRemoteSourceFactory.create()));

    this.activityInjector = MainShopListActivity_MembersInjector.create(repositoryProvider);
  }

  @Override
  public void inject(MainShopListActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChatModule mainShopListModule;

    private Builder() {}

    /**
     * Throws IllegalStateException naming ChatModule when setMainShopListModule was never called;
     * the setter itself rejects null.
     */
    public MainShopListComponent build() {
      if (mainShopListModule == null) {
        throw new IllegalStateException(ChatModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainShopListComponent(this);
    }

    public Builder setMainShopListModule(ChatModule mainShopListModule) {
      this.mainShopListModule = Preconditions.checkNotNull(mainShopListModule);
      return this;
    }
  }
}
