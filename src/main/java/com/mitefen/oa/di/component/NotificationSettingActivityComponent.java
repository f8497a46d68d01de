/*
 * Builds the injector for NotificationSettingActivity. A Builder must receive a SettingsModule,
 * which holds the view, before build() will construct the component. The constructor wraps
 * SettingsModuleFactory, fed by NotificationSettingRemoteFactory, in a caching provider. It hands
 * that provider to the activity's members injector, so inject() gives every activity the same
 * ScoreSummaryPresenter per component instance.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.SettingsModule;
import com.mitefen.oa.di.module.SettingsModuleFactory;
import com.mitefen.oa.e.model.NotificationSettingRemoteFactory;
import com.mitefen.oa.presenter.ScoreSummaryPresenter;
import com.mitefen.oa.ui.activity.NotificationSettingActivity;
import com.mitefen.oa.ui.activity.NotificationSettingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationSettingActivityComponent
    implements NotificationSettingComponent {
  private Provider<ScoreSummaryPresenter> presenterProvider;

  private MembersInjector<NotificationSettingActivity> notificationSettingActivityMembersInjector;

  private NotificationSettingActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck builds the ScoreSummaryPresenter on the first get() and returns that same object
    // afterwards, which gives the module's @Singleton binding its one-per-component meaning.
    this.presenterProvider =
        DoubleCheck.provider(
            SettingsModuleFactory.create(builder.settingsModule, NotificationSettingRemoteFactory.create()));

    // The injector gets the provider, not the presenter, so building is deferred until inject()
    // first runs.
    this.notificationSettingActivityMembersInjector =
        NotificationSettingActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(NotificationSettingActivity activity) {
    notificationSettingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingsModule settingsModule;

    private Builder() {}

    public NotificationSettingComponent build() {
      // Without the module there is no view for the presenter, so build() throws
      // IllegalStateException naming SettingsModule.
      if (settingsModule == null) {
        throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
      }
      return new NotificationSettingActivityComponent(this);
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      // A null argument throws NullPointerException here rather than surfacing later in build() or
      // inject().
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }
  }
}
