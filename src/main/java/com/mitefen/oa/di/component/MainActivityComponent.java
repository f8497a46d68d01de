package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.StoreModule2;
import com.mitefen.oa.ui.activity.MainActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = StoreModule2.class)
public interface MainActivityComponent {

    /**
     * Injects MainActivity from StoreModule2; scoped objects are per component instance.
     */
    void inject(MainActivity mainActivity);

}
