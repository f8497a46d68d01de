package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.NotificationRemoteImpl;
import com.mitefen.oa.e.view.ScoreContract;
import com.mitefen.oa.presenter.QuestionPagePresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NotificationModule {

    /**
     * Kept as passed, with no null check; every QuestionPagePresenter built here shares this view.
     */
    private ScoreContract.View2 backend;


    public NotificationModule(ScoreContract.View2 backend) {
        this.backend = backend;
    }


    /**
     * Creates a new presenter per call; NotificationListActivityComponent's DoubleCheck keeps one
     * per component.
     */
    @Singleton
    @Provides
    QuestionPagePresenter provideNotification(NotificationRemoteImpl notificationRemoteImpl) {
        return new QuestionPagePresenter(backend , notificationRemoteImpl);
    }
}
