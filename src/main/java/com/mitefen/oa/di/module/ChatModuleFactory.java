/*
 * Adapts ChatModule.provideChat to a Factory. Each get() takes a ShopListRemoteSource from its
 * provider, builds a RecordPresenter through the module, and throws NullPointerException if the
 * module returned null. The factory itself caches nothing, so any single-instance behaviour must
 * come from a caching provider wrapped around it.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.ShopListRemoteSource;
import com.mitefen.oa.presenter.RecordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModuleFactory implements Factory<RecordPresenter> {
  private final ChatModule module;

  private final Provider<ShopListRemoteSource> remoteSourceProvider;

  public ChatModuleFactory(
      ChatModule module, Provider<ShopListRemoteSource> remoteSourceProvider) {
    assert module != null;
    this.module = module;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public RecordPresenter get() {
    // The remote source is fetched before provideChat runs, so a failure in that provider surfaces
    // before any presenter is created.
    return Preconditions.checkNotNull(
        module.provideChat(remoteSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordPresenter> create(
      ChatModule module, Provider<ShopListRemoteSource> remoteSourceProvider) {
    return new com.mitefen.oa.di.module.ChatModuleFactory(module, remoteSourceProvider);
  }
}
