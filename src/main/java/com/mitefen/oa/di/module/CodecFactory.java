/*
 * Supplies the BrandListContract view held by a CodecModule: get() returns module.provideCodec(),
 * which is the object passed to that module's constructor.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.BrandListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodecFactory implements Factory<BrandListContract.View2> {
  private final CodecModule module;

  public CodecFactory(CodecModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public BrandListContract.View2 get() {  
    // A null view stored in the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCodec(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BrandListContract.View2> create(CodecModule module) {  
    return new CodecFactory(module);
  }
}
