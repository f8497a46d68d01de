/*
 * Adapts ListModule.provideList to a Factory. Each get() takes a NearbyCustomerRemoteSource from
 * its provider, builds a SummaryPresenter through the module, and throws NullPointerException if
 * the result is null. No instance is kept between calls, so sharing one presenter requires a
 * caching provider around this factory.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.NearbyCustomerRemoteSource;
import com.mitefen.oa.presenter.SummaryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListModuleFactory implements Factory<SummaryPresenter> {
  private final ListModule module;

  private final Provider<NearbyCustomerRemoteSource> remoteSourceProvider;

  public ListModuleFactory(
      ListModule module, Provider<NearbyCustomerRemoteSource> remoteSourceProvider) {
    assert module != null;
    this.module = module;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public SummaryPresenter get() {
    // The provider is queried on every call, so a provider that creates sources yields a new
    // source with each presenter.
    return Preconditions.checkNotNull(
        module.provideList(remoteSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SummaryPresenter> create(
      ListModule module, Provider<NearbyCustomerRemoteSource> remoteSourceProvider) {
    return new com.mitefen.oa.di.module.ListModuleFactory(module, remoteSourceProvider);
  }
}
