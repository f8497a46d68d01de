/*
 * Supplies Gson through AppModule.provideGson with a null check on every get(); the factory holds
 * only the module, so each call returns whatever that method yields.
 */
package com.mitefen.oa.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final AppModule module;

  public GsonFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {  
    // A null Gson from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(AppModule module) {  
    return new GsonFactory(module);
  }
}
