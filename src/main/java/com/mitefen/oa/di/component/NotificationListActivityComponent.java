/*
 * Builds the injector for NotificationListActivity. A Builder must first receive a
 * NotificationModule, which holds the view, and build() refuses to run without it. The constructor
 * wraps a QuestionPagePresenter factory in a caching provider and passes it to
 * NotificationListActivity_MembersInjector. inject() then gives each activity the presenter cached
 * by this component instance.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.NotificationModule;
import com.mitefen.oa.di.module.NotificationModuleFactory;
import com.mitefen.oa.e.model.NotificationRemoteFactory;
import com.mitefen.oa.presenter.QuestionPagePresenter;
import com.mitefen.oa.ui.activity.NotificationListActivity;
import com.mitefen.oa.ui.activity.NotificationListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationListActivityComponent implements NotificationListComponent {
  private Provider<QuestionPagePresenter> presenterProvider;

  private MembersInjector<NotificationListActivity> notificationListActivityMembersInjector;

  private NotificationListActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck stores the first presenter built from the module and the remote factory's
    // output. Later injections through this component reuse that presenter and never call the
    // module again.
    this.presenterProvider = DoubleCheck.provider(NotificationModuleFactory.create(builder.notificationModule, NotificationRemoteFactory.create()));

    // The provider is passed in unresolved, so the presenter is first built during the first
    // inject() call, not during construction.
    this.notificationListActivityMembersInjector = NotificationListActivity_MembersInjector.create(
        presenterProvider);
  }

  @Override
  public void inject(NotificationListActivity activity) {
    notificationListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NotificationModule notificationModule;

    private Builder() {}

    public NotificationListComponent build() {
      // The module carries the view the presenter is built with. Failing here gives a clear
      // message naming the module class instead of a null deeper in the graph.
      if (notificationModule == null) {
        throw new IllegalStateException(NotificationModule.class.getCanonicalName() + " must be set");
      }
      return new NotificationListActivityComponent(this);
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      // Rejects null immediately, and returns this so the call can be chained before build().
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }
  }
}
