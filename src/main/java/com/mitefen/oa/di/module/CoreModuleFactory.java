/*
 * Adapts CoreModule.provideCoreService to a Factory. Each get() takes a MainPageRemoteSource from
 * its provider and asks the module for a DetailPresenter. A null presenter is rejected with a
 * NullPointerException. Nothing is cached here, so callers that need one shared presenter must
 * wrap this factory in a caching provider.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.MainPageRemoteSource;
import com.mitefen.oa.presenter.DetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModuleFactory implements Factory<DetailPresenter> {
  private final CoreModule module;

  private final Provider<MainPageRemoteSource> remoteSourceProvider;

  public CoreModuleFactory(
      CoreModule module, Provider<MainPageRemoteSource> remoteSourceProvider) {
    assert module != null;
    this.module = module;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public DetailPresenter get() {
    // Each call builds a new presenter, because provideCoreService constructs one on every
    // invocation.
    return Preconditions.checkNotNull(
        module.provideCoreService(remoteSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailPresenter> create(
      CoreModule module, Provider<MainPageRemoteSource> remoteSourceProvider) {
    return new com.mitefen.oa.di.module.CoreModuleFactory(module, remoteSourceProvider);
  }
}
