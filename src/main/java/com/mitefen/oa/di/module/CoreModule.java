/*
 * Binds a DetailPresenter built from the RegionContract view held by the module and a
 * MainPageRemoteSource supplied by the graph. @Singleton lets a scoped component keep one.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.MainPageRemoteSource;
import com.mitefen.oa.e.view.RegionContract;
import com.mitefen.oa.presenter.DetailPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class CoreModule {
  private RegionContract.View2 view;

  public CoreModule(RegionContract.View2 view) {
    this.view = view;
  }

  @Provides
  @Singleton
  DetailPresenter provideCoreService(MainPageRemoteSource remoteSource) {
    return new DetailPresenter(view, remoteSource);
  }
}
