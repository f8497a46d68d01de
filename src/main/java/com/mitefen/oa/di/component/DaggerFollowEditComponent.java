/*
 * Injects FollowEditActivity with a TraceEditContract.ActionView taken from an EncoderModule.
 * initialize wraps the module's factory in DoubleCheck and passes that provider to the activity's
 * members injector, which inject calls. No presenter factory sits between the module and the
 * activity here.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.e.view.TraceEditContract;
import com.mitefen.oa.di.module.EncoderFactory;
import com.mitefen.oa.di.module.EncoderModule;
import com.mitefen.oa.ui.activity.FollowEditActivity;
import com.mitefen.oa.ui.activity.FollowEditActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFollowEditComponent implements FollowEditComponent {
  private Provider<TraceEditContract.ActionView> dataSourceProvider;

  private MembersInjector<FollowEditActivity> activityInjector;

  private DaggerFollowEditComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck computes the value on the first get and returns that same instance afterwards.
    // Every activity injected through one component is therefore fed from one ActionView provider.
    this.dataSourceProvider =
        DoubleCheck.provider(EncoderFactory.create(builder.followEditModule));

    this.activityInjector = FollowEditActivity_MembersInjector.create(dataSourceProvider);
  }

  @Override
  public void inject(FollowEditActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private EncoderModule followEditModule;

    private Builder() {}

    /**
     * Requires an EncoderModule; without one, build throws IllegalStateException naming the module
     * class.
     */
    public FollowEditComponent build() {
      if (followEditModule == null) {
        throw new IllegalStateException(EncoderModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFollowEditComponent(this);
    }

    public Builder setFollowEditModule(EncoderModule followEditModule) {
      this.followEditModule = Preconditions.checkNotNull(followEditModule);
      return this;
    }
  }
}
