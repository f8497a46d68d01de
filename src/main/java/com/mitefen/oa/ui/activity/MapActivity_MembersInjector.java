/*
 * Dagger members injector that fills MapActivity's customerPresenter field with a CoursePresenter
 * from the provider. A null activity makes injectMembers throw NullPointerException before the
 * provider is asked for anything.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.presenter.CoursePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
    private final Provider<CoursePresenter> provider;

    public MapActivity_MembersInjector(final Provider<CoursePresenter> provider) {
        assert (provider != null);
        this.provider = provider;
    }

    public static MembersInjector<MapActivity> create(final Provider<CoursePresenter> provider) {
        return new MapActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(final MapActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called once per injection, so the presenter comes from the provider's scope at
        // that moment.
        instance.customerPresenter = provider.get();
    }
}
