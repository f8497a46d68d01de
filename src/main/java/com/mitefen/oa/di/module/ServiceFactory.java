/*
 * Exposes ServiceModule.provideServiceBackend as a Factory of MediaContract.View2. Each get()
 * returns the view the module was constructed with. If that module was given a null view, every
 * call throws NullPointerException.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.MediaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<MediaContract.View2> {
  private final ServiceModule module;

  public ServiceFactory(ServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MediaContract.View2 get() {
    // No new object is created here. Every call hands back the same view reference stored in the
    // module.
    return Preconditions.checkNotNull(
        module.provideServiceBackend(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaContract.View2> create(ServiceModule module) {
    return new com.mitefen.oa.di.module.ServiceFactory(module);
  }
}
