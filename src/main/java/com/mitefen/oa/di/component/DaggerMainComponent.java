/*
 * Gives MainActivity an OptionsPresenter that CoreServiceFactory builds from the StoreModule2 on
 * the Builder and an OptionsRemoteSourceFactory provider. The presenter provider is cached with
 * DoubleCheck and passed to MainActivity's members injector, which inject runs.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.presenter.OptionsPresenter;
import com.mitefen.oa.e.model.OptionsRemoteSourceFactory;
import com.mitefen.oa.di.module.CoreServiceFactory;
import com.mitefen.oa.di.module.StoreModule2;
import com.mitefen.oa.ui.activity.MainActivity;
import com.mitefen.oa.ui.activity.MainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainActivityComponent {
  private Provider<OptionsPresenter> repositoryProvider;

  private MembersInjector<MainActivity> activityInjector;

  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Creation waits for the first get; after that, the same OptionsPresenter comes back for the
    // life of this component.
    this.repositoryProvider =
        DoubleCheck.provider(
            CoreServiceFactory.create(
                builder.mainModule, OptionsRemoteSourceFactory.create()));

    this.activityInjector = MainActivity_MembersInjector.create(repositoryProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private StoreModule2 mainModule;

    private Builder() {}

    /**
     * A StoreModule2 is mandatory: build throws IllegalStateException if setMainModule was
     * skipped, and setMainModule throws on null.
     */
    public MainActivityComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(StoreModule2.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder setMainModule(StoreModule2 mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }
  }
}
