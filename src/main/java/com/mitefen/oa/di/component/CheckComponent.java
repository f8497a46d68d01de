package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.ViewModule2;
import com.mitefen.oa.di.scope.PerView;
import com.mitefen.oa.presenter.DataSyncPresenter;

import dagger.Component;

/**
 *
 * the component connect the modules and target object
 */
@PerView
@Component(modules = ViewModule2.class)
public interface CheckComponent {

    /**
     * One View2 per component instance backs every presenter this returns.
     */
    DataSyncPresenter provideCheck();

}
