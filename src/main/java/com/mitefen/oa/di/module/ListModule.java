/*
 * Binds a SummaryPresenter built from the CustomerSearchContract view given at construction and a
 * NearbyCustomerRemoteSource supplied by the graph. @Singleton lets a scoped component cache one.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.NearbyCustomerRemoteSource;
import com.mitefen.oa.e.view.CustomerSearchContract;
import com.mitefen.oa.presenter.SummaryPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ListModule {
  private CustomerSearchContract.View2 view;

  public ListModule(CustomerSearchContract.View2 view) {
    this.view = view;
  }

  @Provides
  @Singleton
  SummaryPresenter provideList(NearbyCustomerRemoteSource remoteSource) {
    return new SummaryPresenter(view, remoteSource);
  }
}
