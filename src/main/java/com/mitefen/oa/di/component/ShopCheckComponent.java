package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.StoreModule;
import com.mitefen.oa.ui.activity.ShopCheckActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = StoreModule.class)
public interface ShopCheckComponent {

    /**
     * Scoped bindings from StoreModule live exactly as long as this component.
     */
    void inject(ShopCheckActivity shopCheckActivity);

}
