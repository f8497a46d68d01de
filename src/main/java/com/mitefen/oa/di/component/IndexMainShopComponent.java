package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.SyncModule;
import com.mitefen.oa.ui.activity.IndexMainShopActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = SyncModule.class)
public interface IndexMainShopComponent {

    /**
     * Injects IndexMainShopActivity; a new component per activity means new singletons from
     * SyncModule.
     */
    void inject(IndexMainShopActivity indexMainShopActivity);

}
