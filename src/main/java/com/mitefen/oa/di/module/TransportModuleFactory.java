/*
 * Supplies QuestionContract.ActionView by calling TransportModule.provideTransport; that method
 * builds its own remote, so this factory needs only the module and no Provider.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.QuestionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransportModuleFactory implements Factory<QuestionContract.ActionView> {
  private final TransportModule module;

  public TransportModuleFactory(TransportModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public QuestionContract.ActionView get() {  
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideTransport(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuestionContract.ActionView> create(TransportModule module) {  
    return new TransportModuleFactory(module);
  }
}
