/*
 * Provides a SubmitPresenter to WriteIndicatorActivity. RepositoryProviderFactory builds it from
 * the RepositoryModule2 on the Builder and an IndicatorRemoteFactory provider. DoubleCheck caches
 * the result, and the activity's members injector holds that cached provider and performs inject.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.presenter.SubmitPresenter;
import com.mitefen.oa.e.model.IndicatorRemoteFactory;
import com.mitefen.oa.di.module.RepositoryModule2;
import com.mitefen.oa.di.module.RepositoryProviderFactory;
import com.mitefen.oa.ui.activity.WriteIndicatorActivity;
import com.mitefen.oa.ui.activity.WriteIndicatorActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWriteIndicatorComponent implements WriteIndicatorComponent {
  private Provider<SubmitPresenter> repositoryProvider;

  private MembersInjector<WriteIndicatorActivity> activityInjector;

  private DaggerWriteIndicatorComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck defers construction to the first get and returns the same SubmitPresenter
    // afterwards. A new component built from a new Builder starts with no cached presenter.
    this.repositoryProvider =
        DoubleCheck.provider(
            RepositoryProviderFactory.create(
                builder.writeIndicatorModule, IndicatorRemoteFactory.create()));

    this.activityInjector =
        WriteIndicatorActivityMembersInjector.create(repositoryProvider);
  }

  @Override
  public void inject(WriteIndicatorActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RepositoryModule2 writeIndicatorModule;

    private Builder() {}

    /**
     * Throws IllegalStateException naming RepositoryModule2 when setWriteIndicatorModule was never
     * called; the setter itself rejects null.
     */
    public WriteIndicatorComponent build() {
      if (writeIndicatorModule == null) {
        throw new IllegalStateException(
            RepositoryModule2.class.getCanonicalName() + " must be set");
      }
      return new DaggerWriteIndicatorComponent(this);
    }

    public Builder setWriteIndicatorModule(RepositoryModule2 writeIndicatorModule) {
      this.writeIndicatorModule = Preconditions.checkNotNull(writeIndicatorModule);
      return this;
    }
  }
}
