package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.AdapterModule;
import com.mitefen.oa.utils.UpdateChecker;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = AdapterModule.class)
public interface UtilsComponent {

    /**
     * Injects an UpdateChecker, not a screen, from AdapterModule bindings.
     */
    void inject(UpdateChecker updateChecker);

}
