/*
 * Dagger members injector that sets NotificationListActivity's presenter to a
 * QuestionPagePresenter from the provider. injectMembers throws NullPointerException for a null
 * activity before calling get().
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.presenter.QuestionPagePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NotificationListActivity_MembersInjector implements MembersInjector<NotificationListActivity> {
    private final Provider<QuestionPagePresenter> provider;

    public NotificationListActivity_MembersInjector(final Provider<QuestionPagePresenter> provider) {
        assert (provider != null);
        this.provider = provider;
    }

    public static MembersInjector<NotificationListActivity> create(final Provider<QuestionPagePresenter> provider) {
        return new NotificationListActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(final NotificationListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A new get() call is made per injection, so the provider's scope decides whether
        // presenters are shared.
        instance.presenter = provider.get();
    }
}
