package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.ServiceModule2;
import com.mitefen.oa.ui.activity.UsageListActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = ServiceModule2.class)
public interface UsageListComponent {

    /**
     * Needs ServiceModule2 at build; scoped bindings live as long as this instance.
     */
    void inject(UsageListActivity usageListActivity);

}
