/*
 * Supplies CustomerEditContract.Model by delegating to CacheModule.provideCacheHelper; this class
 * keeps no instance, so each get() returns whatever that method yields, a new
 * CustomerEditRemoteImpl per call.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.CustomerEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheHelperFactory implements Factory<CustomerEditContract.Model> {
  private final CacheModule module;

  public CacheHelperFactory(CacheModule module) {  
    // Effective only when assertions are enabled; otherwise a null module fails later, at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CustomerEditContract.Model get() {  
    return Preconditions.checkNotNull(module.provideCacheHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerEditContract.Model> create(CacheModule module) {  
    return new CacheHelperFactory(module);
  }
}
