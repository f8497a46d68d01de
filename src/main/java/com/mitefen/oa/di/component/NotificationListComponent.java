/*
 * Declares a singleton-scoped component over NotificationModule whose one method fills the
 * injectable fields of a NotificationListActivity.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.NotificationModule;
import com.mitefen.oa.ui.activity.NotificationListActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = NotificationModule.class)
public interface NotificationListComponent {

    void inject(NotificationListActivity notificationListActivity);

}
