package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.ViewModule;
import com.mitefen.oa.di.scope.PerView;
import com.mitefen.oa.presenter.MediaUsagePresenter;

import dagger.Component;

/**
 *
 * the component connect the modules and target object
 */
@PerView
@Component(modules = ViewModule.class)
public interface ViewComponent {

    MediaUsagePresenter provideView();

}
