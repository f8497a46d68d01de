package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.RepositoryModule;
import com.mitefen.oa.ui.activity.TraceListActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = RepositoryModule.class)
public interface TraceListComponent {

    /**
     * One component instance shares its cached OrderPresenter across inject calls.
     */
    void inject(TraceListActivity traceListActivity);

}
