/*
 * Binds a ScoreSummaryPresenter built from the ProfileContract view passed at construction and a
 * NotificationSettingRemoteImpl from the graph. NotificationSettingActivityComponent caches it
 * once per component instance.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.NotificationSettingRemoteImpl;
import com.mitefen.oa.e.view.ProfileContract;
import com.mitefen.oa.presenter.ScoreSummaryPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SettingsModule {

    private ProfileContract.View2 view;

    public SettingsModule(ProfileContract.View2 view) {
        this.view = view;
    }


    @Singleton
    @Provides
    ScoreSummaryPresenter provideSettings(NotificationSettingRemoteImpl notificationSettingRemoteImpl) {
        return new ScoreSummaryPresenter(view , notificationSettingRemoteImpl);
    }
}
