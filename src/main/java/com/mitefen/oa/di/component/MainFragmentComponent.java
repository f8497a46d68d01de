package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.CoreModule;
import com.mitefen.oa.ui.fragment.MainFragment;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = CoreModule.class)
public interface MainFragmentComponent {

    /**
     * Accepts a MainFragment; bindings come from CoreModule only, scoped per component instance.
     */
    void inject(MainFragment settingsFragment);

}
