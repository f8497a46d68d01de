package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.SettingModule;
import com.mitefen.oa.ui.activity.MapActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = SettingModule.class)
public interface MapComponent {

    /**
     * Injects MapActivity using SettingModule, not SettingsModule; scoped per instance.
     */
    void inject(MapActivity mapActivity);

}
