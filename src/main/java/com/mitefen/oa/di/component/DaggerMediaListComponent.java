/*
 * Supplies a LabelPresenter to MediaListFragment. The ServiceModule from the Builder backs two
 * DoubleCheck-cached providers, one for MediaContract.Model and one for MediaContract.View2.
 * LabelPresenterFactory combines these into the presenter provider, which the fragment's members
 * injector holds for inject.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.e.view.MediaContract;
import com.mitefen.oa.presenter.LabelPresenter;
import com.mitefen.oa.presenter.LabelPresenterFactory;
import com.mitefen.oa.di.module.ServiceCallbackFactory;
import com.mitefen.oa.di.module.ServiceFactory;
import com.mitefen.oa.di.module.ServiceModule;
import com.mitefen.oa.ui.fragment.MediaListFragment;
import com.mitefen.oa.ui.fragment.MediaListFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMediaListComponent implements MediaListComponent {
  private Provider<MediaContract.Model> viewProvider;

  private Provider<MediaContract.View2> dataSourceProvider;

  private Provider<LabelPresenter> presenter;

  private MembersInjector<MediaListFragment> fragmentInjector;

  private DaggerMediaListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both module-backed providers are assigned before the presenter line because
    // LabelPresenterFactory captures these references when it is created.
    this.viewProvider =
        DoubleCheck.provider(ServiceCallbackFactory.create(builder.mediaListModule));

    this.dataSourceProvider =
        DoubleCheck.provider(ServiceFactory.create(builder.mediaListModule));

    // Not cached here, and the noOp injector adds no field injection to the presenter. Any
    // presenter built still shares the single Model and View2 instances held above.
    this.presenter =
        LabelPresenterFactory.create(
            MembersInjectors.<LabelPresenter>noOp(), viewProvider, dataSourceProvider);

    this.fragmentInjector = MediaListFragmentMembersInjector.create(presenter);
  }

  @Override
  public void inject(MediaListFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ServiceModule mediaListModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when setMediaListModule was not called, so initialize never
     * sees a null module.
     */
    public MediaListComponent build() {
      if (mediaListModule == null) {
        throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMediaListComponent(this);
    }

    public Builder setMediaListModule(ServiceModule mediaListModule) {
      this.mediaListModule = Preconditions.checkNotNull(mediaListModule);
      return this;
    }
  }
}
