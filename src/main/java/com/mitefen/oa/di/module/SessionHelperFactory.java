/*
 * Supplies CustomerContract.Model by delegating to SessionModule.provideSessionHelper; this class
 * keeps no instance, so each get() yields that method's result, a new CustomerRemoteImpl per call.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.CustomerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionHelperFactory implements Factory<CustomerContract.Model> {
  private final SessionModule module;

  public SessionHelperFactory(SessionModule module) {  
    // Effective only when assertions are enabled; otherwise a null module fails later, at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CustomerContract.Model get() {  
    return Preconditions.checkNotNull(module.provideSessionHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerContract.Model> create(SessionModule module) {  
    return new SessionHelperFactory(module);
  }
}
