/*
 * Binds a RecordPresenter built from the CustomerPageContract view passed to the constructor and a
 * ShopListRemoteSource taken from the graph. The @Singleton mark lets a scoped component cache it.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.ShopListRemoteSource;
import com.mitefen.oa.e.view.CustomerPageContract;
import com.mitefen.oa.presenter.RecordPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ChatModule {
  private CustomerPageContract.View2 view;

  public ChatModule(CustomerPageContract.View2 view) {
    this.view = view;
  }

  @Provides
  @Singleton
  RecordPresenter provideChat(ShopListRemoteSource remoteSource) {
    return new RecordPresenter(view, remoteSource);
  }
}
