package com.mitefen.oa.di.component;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.di.module.AppModule;
import com.mitefen.oa.di.module.NetworkModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = {AppModule.class, NetworkModule.class})
public interface AppComponent {

    // Fills the application's injected fields from AppModule and NetworkModule bindings.
    void inject(OAApplication application);

}
