/*
 * Gives MainFragment a DetailPresenter. CoreModuleFactory combines the CoreModule set on the
 * Builder with a MainPageRemoteSourceFactory provider. DoubleCheck caches the result, and the
 * fragment's members injector receives that provider and runs on each inject call.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.presenter.DetailPresenter;
import com.mitefen.oa.e.model.MainPageRemoteSourceFactory;
import com.mitefen.oa.di.module.CoreModule;
import com.mitefen.oa.di.module.CoreModuleFactory;
import com.mitefen.oa.ui.fragment.MainFragment;
import com.mitefen.oa.ui.fragment.MainFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainFragmentComponent implements MainFragmentComponent {
  private Provider<DetailPresenter> repositoryProvider;

  private MembersInjector<MainFragment> fragmentInjector;

  private DaggerMainFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Every get on this provider returns the one presenter built on first use. A fresh component
    // built through the Builder starts with a fresh cache.
    this.repositoryProvider =
        DoubleCheck.provider(
            CoreModuleFactory.create(
                builder.mainFragmentModule, MainPageRemoteSourceFactory.create()));

    this.fragmentInjector = MainFragmentMembersInjector.create(repositoryProvider);
  }

  @Override
  public void inject(MainFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CoreModule mainFragmentModule;

    private Builder() {}

    /**
     * Throws IllegalStateException if no CoreModule was supplied; there is no default module.
     */
    public MainFragmentComponent build() {
      if (mainFragmentModule == null) {
        throw new IllegalStateException(CoreModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainFragmentComponent(this);
    }

    public Builder setMainFragmentModule(CoreModule mainFragmentModule) {
      this.mainFragmentModule = Preconditions.checkNotNull(mainFragmentModule);
      return this;
    }
  }
}
