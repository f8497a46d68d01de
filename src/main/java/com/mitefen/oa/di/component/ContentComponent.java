package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.PerViewModule;
import com.mitefen.oa.di.scope.PerView;
import com.mitefen.oa.presenter.HomePresenter;

import dagger.Component;

/**
 *
 * the component connect the modules and target object
 */
@PerView
@Component(modules = PerViewModule.class)
public interface ContentComponent {

    HomePresenter provideContent();

}
