package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.ListenerModule;
import com.mitefen.oa.ui.activity.BrandEntryActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = ListenerModule.class)
public interface BrandEntryComponent {

    /**
     * Injects BrandEntryActivity from ListenerModule; scoped bindings last one component instance.
     */
    void inject(BrandEntryActivity brandEntryActivity);

}
