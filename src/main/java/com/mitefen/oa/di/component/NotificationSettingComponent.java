/*
 * Declares a singleton-scoped component over SettingsModule whose one method fills the injectable
 * fields of a NotificationSettingActivity.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.SettingsModule;
import com.mitefen.oa.ui.activity.NotificationSettingActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = SettingsModule.class)
public interface NotificationSettingComponent {

    void inject(NotificationSettingActivity notificationSettingActivity);

}
