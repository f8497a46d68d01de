/*
 * Supplies a SummaryPresenter to NearbyCustomerListActivity. ListModuleFactory builds it from the
 * ListModule set on the Builder together with a NearbyCustomerRemoteSourceFactory provider. The
 * result is cached by DoubleCheck and handed, as a provider, to the activity's members injector
 * that inject calls.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.presenter.SummaryPresenter;
import com.mitefen.oa.e.model.NearbyCustomerRemoteSourceFactory;
import com.mitefen.oa.di.module.ListModule;
import com.mitefen.oa.di.module.ListModuleFactory;
import com.mitefen.oa.ui.activity.NearbyCustomerListActivity;
import com.mitefen.oa.ui.activity.NearbyCustomerListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNearbyCustomerListComponent implements NearbyCustomerListComponent {
  private Provider<SummaryPresenter> repositoryProvider;

  private MembersInjector<NearbyCustomerListActivity> activityInjector;

  private DaggerNearbyCustomerListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes construction lazy and one-time: nothing is built until the first get, and
    // the same SummaryPresenter is returned for the rest of this component's life.
    this.repositoryProvider =
        DoubleCheck.provider(
            ListModuleFactory.create(
                builder.nearbyCustomerListModule, NearbyCustomerRemoteSourceFactory.create()));

    this.activityInjector =
        NearbyCustomerListActivity_MembersInjector.create(repositoryProvider);
  }

  @Override
  public void inject(NearbyCustomerListActivity activity) {
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ListModule nearbyCustomerListModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when no ListModule was set; setNearbyCustomerListModule rejects
     * null, so a set module is never null.
     */
    public NearbyCustomerListComponent build() {
      if (nearbyCustomerListModule == null) {
        throw new IllegalStateException(ListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNearbyCustomerListComponent(this);
    }

    public Builder setNearbyCustomerListModule(ListModule nearbyCustomerListModule) {
      this.nearbyCustomerListModule = Preconditions.checkNotNull(nearbyCustomerListModule);
      return this;
    }
  }
}
