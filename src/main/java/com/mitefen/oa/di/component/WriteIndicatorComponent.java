package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.RepositoryModule2;
import com.mitefen.oa.ui.activity.WriteIndicatorActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = RepositoryModule2.class)
public interface WriteIndicatorComponent {

    void inject(WriteIndicatorActivity writeIndicatorActivity);

}
