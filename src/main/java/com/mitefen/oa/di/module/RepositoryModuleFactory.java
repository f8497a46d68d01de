/*
 * Builds an OrderPresenter through RepositoryModule.provideRepository, pulling its
 * CustomerFollowRemoteImpl argument from the stored Provider on each get(). The provider is asked
 * first, so a failure resolving the remote stops the call before the module's stored view is used.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.CustomerFollowRemoteImpl;
import com.mitefen.oa.presenter.OrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModuleFactory implements Factory<OrderPresenter> {
  private final RepositoryModule module;

  private final Provider<CustomerFollowRemoteImpl> parameterProvider;

  public RepositoryModuleFactory(RepositoryModule module, Provider<CustomerFollowRemoteImpl> parameterProvider) {  
    // Checked only when assertions are enabled; otherwise a null module or provider fails later,
    // at get().
    assert module != null;
    this.module = module;
    assert parameterProvider != null;
    this.parameterProvider = parameterProvider;
  }

  @Override
  public OrderPresenter get() {  
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideRepository(parameterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderPresenter> create(RepositoryModule module, Provider<CustomerFollowRemoteImpl> parameterProvider) {  
    return new RepositoryModuleFactory(module, parameterProvider);
  }
}
