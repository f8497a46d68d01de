/*
 * Supplies the ItemContract view held by a LoaderModule: get() returns module.provideLoader(), the
 * object passed to that module's constructor.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.ItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoaderFactory implements Factory<ItemContract.View2> {
  private final LoaderModule module;

  public LoaderFactory(LoaderModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ItemContract.View2 get() {  
    // A null view stored in the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ItemContract.View2> create(LoaderModule module) {  
    return new LoaderFactory(module);
  }
}
