/*
 * Dagger Factory for SubmitPresenter built on RepositoryModule2. Its get() first pulls an
 * IndicatorRemoteImpl from the given Provider, then passes it to provideRepository, and rejects a
 * null result. The module and provider are fixed at construction, through the constructor or
 * create().
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.IndicatorRemoteImpl;
import com.mitefen.oa.presenter.SubmitPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryProviderFactory implements Factory<SubmitPresenter> {
    private final RepositoryModule2 module;

    private final Provider<IndicatorRemoteImpl> provider;

    public RepositoryProviderFactory(RepositoryModule2  module, Provider<IndicatorRemoteImpl> provider) {
        // Both asserts only run with assertions enabled; without them, null arguments are kept and
        // fail at get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public SubmitPresenter get() {
        // Calls provider.get() anew on each invocation, so each new presenter gets whatever model
        // the provider returns at that moment.
        return Preconditions.checkNotNull(
                module.provideRepository(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubmitPresenter>  create(
            RepositoryModule2  module, Provider<IndicatorRemoteImpl> provider) {
        return new RepositoryProviderFactory(module, provider);
    }
}
