package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.ScreenModule;
import com.mitefen.oa.di.scope.PerView;
import com.mitefen.oa.presenter.ProductListPresenter;

import dagger.Component;

/**
 *
 * the component connect the modules and target object
 */
@PerView
@Component(modules = ScreenModule.class)
public interface StoreComponent {

    /**
     * Every presenter from one instance shares the View2 cached for it.
     */
    ProductListPresenter provideStore();

}
