package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.ApiModule;
import com.mitefen.oa.region.LoginUtil;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = ApiModule.class)
public interface BaseComponent {

    /**
     * Injects fields of a LoginUtil, not a view, using ApiModule bindings.
     */
    void inject(LoginUtil loginPresenter);

}
