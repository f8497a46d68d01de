/*
 * Builds a CustomerSelectContract.SearchView2 through StoreModule.provideStore, pulling its
 * CustomerSearchRemoteImpl argument from the stored Provider on each get(). The provider is asked
 * before the module method runs, and a null result from the module is rejected rather than
 * returned.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.CustomerSelectContract;
import com.mitefen.oa.e.model.CustomerSearchRemoteImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModuleFactory implements Factory<CustomerSelectContract.SearchView2> {
  private final StoreModule module;

  private final Provider<CustomerSearchRemoteImpl> parameterProvider;

  public StoreModuleFactory(StoreModule module, Provider<CustomerSearchRemoteImpl> parameterProvider) {  
    // Checked only when assertions are enabled; otherwise a null module or provider is accepted
    // and fails later, at get().
    assert module != null;
    this.module = module;
    assert parameterProvider != null;
    this.parameterProvider = parameterProvider;
  }

  @Override
  public CustomerSelectContract.SearchView2 get() {  
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideStore(parameterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerSelectContract.SearchView2> create(StoreModule module, Provider<CustomerSearchRemoteImpl> parameterProvider) {  
    return new StoreModuleFactory(module, parameterProvider);
  }
}
