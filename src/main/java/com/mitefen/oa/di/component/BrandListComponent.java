package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.CodecModule;
import com.mitefen.oa.ui.activity.BrandListActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = CodecModule.class)
public interface BrandListComponent {

    /**
     * Injects BrandListActivity from CodecModule; scoped bindings last one component instance.
     */
    void inject(BrandListActivity brandListActivity);

}
