/*
 * Exposes ViewModule.provideView as a Factory. Each get() returns the same view reference stored
 * in the module. If the module was constructed with a null view, every call throws
 * NullPointerException.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.MediaSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModuleFactory implements Factory<MediaSelectContract.View2> {
  private final ViewModule module;

  public ViewModuleFactory(ViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MediaSelectContract.View2 get() {
    // The check runs on each call, so a null view is reported at the first lookup, not when the
    // view is used.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaSelectContract.View2> create(ViewModule module) {
    return new com.mitefen.oa.di.module.ViewModuleFactory(module);
  }
}
