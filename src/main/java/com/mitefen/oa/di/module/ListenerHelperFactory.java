/*
 * Supplies BrandContract.Model by delegating to ListenerModule.provideListenerHelper; this class
 * keeps no instance, so each get() yields that method's result, a new BrandEditRemoteImpl per
 * call.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.BrandContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListenerHelperFactory implements Factory<BrandContract.Model> {
  private final ListenerModule module;

  public ListenerHelperFactory(ListenerModule module) {  
    // Effective only when assertions are enabled; otherwise a null module fails later, at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BrandContract.Model get() {  
    return Preconditions.checkNotNull(module.provideListenerHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BrandContract.Model> create(ListenerModule module) {  
    return new ListenerHelperFactory(module);
  }
}
