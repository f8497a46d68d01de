/*
 * Dagger members injector that sets NotificationSettingActivity's presenter to a
 * ScoreSummaryPresenter from the provider. injectMembers throws NullPointerException for a null
 * activity and otherwise calls get() on each injection.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.presenter.ScoreSummaryPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NotificationSettingActivity_MembersInjector implements MembersInjector<NotificationSettingActivity> {
    private final Provider<ScoreSummaryPresenter> provider;

    public NotificationSettingActivity_MembersInjector(final Provider<ScoreSummaryPresenter> provider) {
        assert (provider != null);
        this.provider = provider;
    }

    public static MembersInjector<NotificationSettingActivity> create(final Provider<ScoreSummaryPresenter> provider) {
        return new NotificationSettingActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(final NotificationSettingActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider's scope decides whether injections share one presenter instance.
        instance.presenter = provider.get();
    }
}
