package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.TransportModule;
import com.mitefen.oa.ui.fragment.QuestionListFragment;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = TransportModule.class)
public interface QuestionListComponent {

    /**
     * Injects a QuestionListFragment; a TransportModule must be given to the builder first.
     */
    void inject(QuestionListFragment moveIndicatorFragment);

}
