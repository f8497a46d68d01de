package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.ListModule;
import com.mitefen.oa.ui.activity.NearbyCustomerListActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = ListModule.class)
public interface NearbyCustomerListComponent {

    /**
     * Injects NearbyCustomerListActivity from ListModule; singletons are tied to this component,
     * not the app.
     */
    void inject(NearbyCustomerListActivity nearbyCustomerListActivity);

}
