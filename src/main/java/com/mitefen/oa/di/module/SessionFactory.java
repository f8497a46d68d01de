/*
 * Supplies the CustomerContract view held by a SessionModule: get() returns
 * module.provideSession(), the object passed to that module's constructor.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.CustomerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionFactory implements Factory<CustomerContract.View2> {
  private final SessionModule module;

  public SessionFactory(SessionModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CustomerContract.View2 get() {  
    // A null view stored in the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerContract.View2> create(SessionModule module) {  
    return new SessionFactory(module);
  }
}
