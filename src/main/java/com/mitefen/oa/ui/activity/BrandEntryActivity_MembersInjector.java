/*
 * Dagger members injector that fills a BrandEntryActivity's presenter field from a BrandPresenter
 * provider. create only wraps the provider. injectMembers throws NullPointerException for a null
 * activity and otherwise asks the provider on each call.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.presenter.BrandPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BrandEntryActivity_MembersInjector implements MembersInjector<BrandEntryActivity> {
    private final Provider<BrandPresenter> provider;

    public BrandEntryActivity_MembersInjector(final Provider<BrandPresenter> provider) {
        assert (provider != null);
        this.provider = provider;
    }

    public static MembersInjector<BrandEntryActivity> create(final Provider<BrandPresenter> provider) {
        return new BrandEntryActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(final BrandEntryActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() again; the provider's scope decides whether the activities
        // share one presenter.
        instance.presenter = provider.get();
    }
}
