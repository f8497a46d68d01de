/*
 * Supplies ItemContract.Model by delegating to LoaderModule.provideLoaderHelper; this class keeps
 * no instance, so each get() yields a new NoticeRemoteImpl from that method.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.ItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoaderHelperFactory implements Factory<ItemContract.Model> {
  private final LoaderModule module;

  public LoaderHelperFactory(LoaderModule module) {  
    // Effective only when assertions are enabled; otherwise a null module fails later, at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ItemContract.Model get() {  
    return Preconditions.checkNotNull(module.provideLoaderHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ItemContract.Model> create(LoaderModule module) {  
    return new LoaderHelperFactory(module);
  }
}
