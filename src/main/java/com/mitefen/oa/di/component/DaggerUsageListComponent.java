/*
 * Supplies UsageListActivity with a RecordPresenter2 for UsageListComponent, made from a
 * ServiceModule2 and a UsageRemoteFactory provider. Calls must go builder(), module(...), build().
 * build() runs initialize, which wires a cached presenter provider into a members injector, and
 * inject then delegates each activity to it.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.ServiceModule2;
import com.mitefen.oa.di.module.ServiceModuleFactory;
import com.mitefen.oa.e.model.UsageRemoteFactory;
import com.mitefen.oa.presenter.RecordPresenter2;
import com.mitefen.oa.ui.activity.UsageListActivity;
import com.mitefen.oa.ui.activity.UsageListActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUsageListComponent implements UsageListComponent {
  private Provider<RecordPresenter2> usageListProvider;

  private MembersInjector<UsageListActivity> usageListActivityMembersInjector;

  private DaggerUsageListComponent(UsageListComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static UsageListComponentBuilder builder() {
    return new UsageListComponentBuilder();
  }

  private void initialize(final UsageListComponentBuilder builder) {

    // The presenter is cached per component instance by DoubleCheck, so repeated inject calls
    // reuse one RecordPresenter2.
    this.usageListProvider = DoubleCheck.provider(ServiceModuleFactory.create(builder.module, UsageRemoteFactory.create()));

    // Must follow the provider assignment, since the injector captures that field's current value.
    this.usageListActivityMembersInjector = UsageListActivityMembersInjector.create(usageListProvider);
  }

  @Override
  public void inject(UsageListActivity usageListActivity) {
    usageListActivityMembersInjector.injectMembers(usageListActivity);
  }

  public static final class UsageListComponentBuilder {
    private ServiceModule2 module;

    private UsageListComponentBuilder() {}

    public UsageListComponent build() {
      // Fails when module(...) was never called; the message names ServiceModule2.
      if (module == null) {
        throw new IllegalStateException(ServiceModule2.class.getCanonicalName() + " must be set");
      }
      return new DaggerUsageListComponent(this);
    }

    public UsageListComponentBuilder module(ServiceModule2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
