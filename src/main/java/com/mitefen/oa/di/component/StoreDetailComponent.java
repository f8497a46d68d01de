package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.SessionModule;
import com.mitefen.oa.ui.activity.StoreDetailActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = SessionModule.class)
public interface StoreDetailComponent {

    /**
     * Injects a StoreDetailActivity; SessionModule must be supplied before build.
     */
    void inject(StoreDetailActivity storeDetailActivity);

}
