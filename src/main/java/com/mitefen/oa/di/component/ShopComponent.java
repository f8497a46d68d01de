package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.CacheModule;
import com.mitefen.oa.ui.activity.ShopActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = CacheModule.class)
public interface ShopComponent {

    void inject(ShopActivity shopActivity);

}
