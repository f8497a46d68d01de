/*
 * Supplies the ListContract view held by a ScreenModule: get() returns module.provideScreen(), the
 * object passed to that module's constructor, after a null check.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.ListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenFactory implements Factory<ListContract.View2> {
  private final ScreenModule module;

  public ScreenFactory(ScreenModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ListContract.View2 get() {  
    // A null screen stored in the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideScreen(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListContract.View2> create(ScreenModule module) {  
    return new ScreenFactory(module);
  }
}
