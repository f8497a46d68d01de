package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.ShopListRemoteSource;
import com.mitefen.oa.e.view.CustomerPageContract;
import com.mitefen.oa.presenter.RecordPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ChatModule {
  /**
   * Kept as passed, with no null check; every presenter built here receives this same reference.
   */
  private CustomerPageContract.View2 backend;

  public ChatModule(CustomerPageContract.View2 backend) {
    this.backend = backend;
  }

  /**
   * The singleton guarantee comes from the component's caching; this method itself makes a new
   * presenter on each call.
   */
  @Provides
  @Singleton
  RecordPresenter provideChat(ShopListRemoteSource remoteSource) {
    return new RecordPresenter(backend, remoteSource);
  }
}
