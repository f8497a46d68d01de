/*
 * Declares a singleton-scoped component over LoaderModule whose inject method fills the injectable
 * fields of a CustomerManagementActivity.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.LoaderModule;
import com.mitefen.oa.ui.activity.CustomerManagementActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = LoaderModule.class)
public interface CustomerManagementComponent {

    void inject(CustomerManagementActivity customerManagementActivity);

}
