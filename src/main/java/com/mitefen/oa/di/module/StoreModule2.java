/*
 * Dagger module that builds an OptionsPresenter, scoped @Singleton. It combines an
 * OptionsRemoteSource supplied by the graph with the UserInfoContract.View2 held from its
 * constructor.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.OptionsRemoteSource;
import com.mitefen.oa.presenter.OptionsPresenter;
import com.mitefen.oa.e.view.UserInfoContract;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class StoreModule2 {

    private UserInfoContract.View2 view;

    public StoreModule2(UserInfoContract.View2 view) {
        this.view = view;
    }

    @Provides
    @Singleton
    OptionsPresenter provideStore(OptionsRemoteSource repository) {
        return new OptionsPresenter(repository, view);
    }

}
