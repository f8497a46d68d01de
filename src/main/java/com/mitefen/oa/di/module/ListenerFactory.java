/*
 * Supplies the BrandContract view held by a ListenerModule: get() returns
 * module.provideListener(), the object passed to that module's constructor.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.BrandContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListenerFactory implements Factory<BrandContract.View2> {
  private final ListenerModule module;

  public ListenerFactory(ListenerModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public BrandContract.View2 get() {  
    // A null view stored in the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideListener(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BrandContract.View2> create(ListenerModule module) {  
    return new ListenerFactory(module);
  }
}
