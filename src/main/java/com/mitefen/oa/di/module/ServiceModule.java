/*
 * Provides two MediaContract bindings: the view given to the constructor, returned as-is, and a
 * newly created MediaRemoteSource as the Model. Both are marked @Singleton so a scoped component
 * can cache them.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.MediaContract;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ServiceModule {
  private MediaContract.View2 view;

  public ServiceModule(MediaContract.View2 view) {
    this.view = view;
  }

  @Provides
  @Singleton
  MediaContract.View2 provideServiceBackend() {
    return view;
  }

  @Provides
  @Singleton
  MediaContract.Model provideServiceHelper() {
    // A new MediaRemoteSource is created on every call, so only scoping applied by the component
    // makes it shared.
    return new com.mitefen.oa.e.model.MediaRemoteSource();
  }
}
