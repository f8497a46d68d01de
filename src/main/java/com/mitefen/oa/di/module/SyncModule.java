/*
 * Binds a StatusPresenter built from the CustomerTagContract view passed at construction and a
 * MainShopRemoteSource from the graph. @Singleton lets a scoped component keep one.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.MainShopRemoteSource;
import com.mitefen.oa.e.view.CustomerTagContract;
import com.mitefen.oa.presenter.StatusPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SyncModule {
  private CustomerTagContract.View2 view;

  public SyncModule(CustomerTagContract.View2 view) {
    this.view = view;
  }

  @Provides
  @Singleton
  StatusPresenter provideSync(MainShopRemoteSource remoteSource) {
    return new StatusPresenter(view, remoteSource);
  }
}
