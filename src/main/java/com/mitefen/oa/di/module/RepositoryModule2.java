/*
 * Dagger module that builds a SubmitPresenter, scoped @Singleton. It combines the
 * PasswordContract.View2 given to its constructor with an IndicatorRemoteImpl taken from the
 * graph.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.IndicatorRemoteImpl;
import com.mitefen.oa.presenter.SubmitPresenter;
import com.mitefen.oa.e.view.PasswordContract;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RepositoryModule2 {

    private PasswordContract.View2 view;

    public RepositoryModule2(PasswordContract.View2 view) {
        this.view = view;
    }

    @Provides
    @Singleton
    SubmitPresenter provideRepository(IndicatorRemoteImpl model) {
        return new SubmitPresenter(view, model);
    }

}
