/*
 * Supplies the CustomerEditContract view held by a CacheModule: get() returns
 * module.provideCache(), so injectors receive the exact object passed to that module's
 * constructor.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.CustomerEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheFactory implements Factory<CustomerEditContract.View2> {
  private final CacheModule module;

  public CacheFactory(CacheModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CustomerEditContract.View2 get() {  
    // A null view stored in the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerEditContract.View2> create(CacheModule module) {  
    return new CacheFactory(module);
  }
}
