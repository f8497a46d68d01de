package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.ServiceModule;
import com.mitefen.oa.ui.fragment.MediaListFragment;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = ServiceModule.class)
public interface MediaListComponent {

    /**
     * Injects MediaListFragment from ServiceModule; scoped objects live as long as this instance.
     */
    void inject(MediaListFragment mediaListFragment);

}
