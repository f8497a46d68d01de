/*
 * Binds a CoursePresenter built from the CustomerFilterContract view passed at construction and a
 * ShopLocationRemoteSource from the graph. @Singleton lets MapActivityComponent's caching provider
 * keep one.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.ShopLocationRemoteSource;
import com.mitefen.oa.e.view.CustomerFilterContract;
import com.mitefen.oa.presenter.CoursePresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SettingModule {
  private CustomerFilterContract.View2 view;

  public SettingModule(CustomerFilterContract.View2 view) {
    this.view = view;
  }

  @Provides
  @Singleton
  CoursePresenter provideSetting(ShopLocationRemoteSource remoteSource) {
    return new CoursePresenter(view, remoteSource);
  }
}
