/*
 * Supplies the UploadContract view held by a ViewModule2: get() returns module.provideView(), the
 * object passed to that module's constructor, after a null check.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.UploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModuleFactory2 implements Factory<UploadContract.View2> {
  private final ViewModule2 module;

  public ViewModuleFactory2(ViewModule2 module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public UploadContract.View2 get() {  
    // A null view stored in the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadContract.View2> create(ViewModule2 module) {  
    return new ViewModuleFactory2(module);
  }
}
