/*
 * Injects TraceListActivity instances for TraceListComponent with an OrderPresenter produced from
 * a RepositoryModule and a CustomerFollowRemoteFactory provider. The builder must hold the module
 * before build(). initialize then creates a cached presenter provider and a members injector over
 * it, and inject passes each activity to that injector.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.RepositoryModule;
import com.mitefen.oa.di.module.RepositoryModuleFactory;
import com.mitefen.oa.e.model.CustomerFollowRemoteFactory;
import com.mitefen.oa.presenter.OrderPresenter;
import com.mitefen.oa.ui.activity.TraceListActivity;
import com.mitefen.oa.ui.activity.TraceListActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTraceListComponent implements TraceListComponent {
  private Provider<OrderPresenter> traceListProvider;

  private MembersInjector<TraceListActivity> traceListActivityMembersInjector;

  private DaggerTraceListComponent(TraceListComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static TraceListComponentBuilder builder() {
    return new TraceListComponentBuilder();
  }

  private void initialize(final TraceListComponentBuilder builder) {

    // DoubleCheck keeps the first OrderPresenter, so all activities injected by one component
    // share it; a second build() creates a separate one.
    this.traceListProvider = DoubleCheck.provider(RepositoryModuleFactory.create(builder.module, CustomerFollowRemoteFactory.create()));

    // Relies on traceListProvider already being set on the line above.
    this.traceListActivityMembersInjector = TraceListActivityMembersInjector.create(traceListProvider);
  }

  @Override
  public void inject(TraceListActivity traceListActivity) {
    traceListActivityMembersInjector.injectMembers(traceListActivity);
  }

  public static final class TraceListComponentBuilder {
    private RepositoryModule module;

    private TraceListComponentBuilder() {}

    public TraceListComponent build() {
      if (module == null) {
        throw new IllegalStateException(RepositoryModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTraceListComponent(this);
    }

    public TraceListComponentBuilder module(RepositoryModule module) {
      // Null is rejected here with NullPointerException, so build() only has to check for a module
      // that was never set.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
