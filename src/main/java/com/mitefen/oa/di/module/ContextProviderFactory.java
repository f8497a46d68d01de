/*
 * Exposes AppModule.provideContext as a Factory of Context, checking the result for null on every
 * get(); this class keeps no copy of the returned Context.
 */
package com.mitefen.oa.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProviderFactory implements Factory<Context> {
  private final AppModule module;

  public ContextProviderFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    // A null Context from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule module) {  
    return new ContextProviderFactory(module);
  }
}
