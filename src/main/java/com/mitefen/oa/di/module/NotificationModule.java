/*
 * Binds a QuestionPagePresenter built from the ScoreContract view passed at construction and a
 * NotificationRemoteImpl supplied by the graph. @Singleton lets a scoped component keep one
 * presenter.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.NotificationRemoteImpl;
import com.mitefen.oa.e.view.ScoreContract;
import com.mitefen.oa.presenter.QuestionPagePresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NotificationModule {

    private ScoreContract.View2 view;


    public NotificationModule(ScoreContract.View2 view) {
        this.view = view;
    }


    @Singleton
    @Provides
    QuestionPagePresenter provideNotification(NotificationRemoteImpl notificationRemoteImpl) {
        return new QuestionPagePresenter(view , notificationRemoteImpl);
    }
}
