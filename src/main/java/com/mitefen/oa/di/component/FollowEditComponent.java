package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.EncoderModule;
import com.mitefen.oa.ui.activity.FollowEditActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = EncoderModule.class)
public interface FollowEditComponent {

    /**
     * Injects FollowEditActivity from EncoderModule; singletons here last one component instance.
     */
    void inject(FollowEditActivity followEditActivity);

}
