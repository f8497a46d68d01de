/*
 * Adapts SyncModule.provideSync to a Factory. Each get() takes a MainShopRemoteSource from its
 * provider, builds a StatusPresenter through the module, and throws if that presenter is null. No
 * instance is kept here, so sharing a single presenter depends on a caching provider around this
 * factory.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.MainShopRemoteSource;
import com.mitefen.oa.presenter.StatusPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModuleFactory implements Factory<StatusPresenter> {
  private final SyncModule module;

  private final Provider<MainShopRemoteSource> remoteSourceProvider;

  public SyncModuleFactory(
      SyncModule module, Provider<MainShopRemoteSource> remoteSourceProvider) {
    assert module != null;
    this.module = module;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public StatusPresenter get() {
    // The module constructs a new presenter per call, so two get() calls on this factory return
    // two different objects.
    return Preconditions.checkNotNull(
        module.provideSync(remoteSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusPresenter> create(
      SyncModule module, Provider<MainShopRemoteSource> remoteSourceProvider) {
    return new com.mitefen.oa.di.module.SyncModuleFactory(module, remoteSourceProvider);
  }
}
