/*
 * Adapts StoreModule2.provideStore to a Factory of OptionsPresenter. Each get() takes an
 * OptionsRemoteSource from its provider, passes it to the module, and checks that the result is
 * not null. The factory keeps no instance between calls, so repeated get() calls return whatever
 * the module produces each time.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.OptionsRemoteSource;
import com.mitefen.oa.presenter.OptionsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreServiceFactory implements Factory<OptionsPresenter> {
  private final StoreModule2 module;

  private final Provider<OptionsRemoteSource> remoteSourceProvider;

  public CoreServiceFactory(
      StoreModule2 module, Provider<OptionsRemoteSource> remoteSourceProvider) {
    assert module != null;
    this.module = module;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public OptionsPresenter get() {
    // A null from provideStore throws NullPointerException with the fixed message, so callers
    // never receive a null presenter.
    return Preconditions.checkNotNull(
        module.provideStore(remoteSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OptionsPresenter> create(
      StoreModule2 module, Provider<OptionsRemoteSource> remoteSourceProvider) {
    return new com.mitefen.oa.di.module.CoreServiceFactory(module, remoteSourceProvider);
  }
}
