/*
 * Dagger members injector that sets NearbyCustomerListActivity's presenter to a SummaryPresenter
 * from the provider. A null activity makes injectMembers throw NullPointerException. The provider
 * is asked again on every injection.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.presenter.SummaryPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NearbyCustomerListActivity_MembersInjector implements MembersInjector<NearbyCustomerListActivity> {
    private final Provider<SummaryPresenter> provider;

    public NearbyCustomerListActivity_MembersInjector(final Provider<SummaryPresenter> provider) {
        assert (provider != null);
        this.provider = provider;
    }

    public static MembersInjector<NearbyCustomerListActivity> create(final Provider<SummaryPresenter> provider) {
        return new NearbyCustomerListActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(final NearbyCustomerListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether repeated injections share one presenter depends on the provider's scope, not on
        // this class.
        instance.presenter = provider.get();
    }
}
