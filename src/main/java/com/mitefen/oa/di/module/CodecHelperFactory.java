/*
 * Supplies BrandListContract.Model by delegating to CodecModule.provideCodecHelper; this class
 * keeps no instance, so each get() yields that method's result, a new BrandRemoteImpl per call.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.BrandListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodecHelperFactory implements Factory<BrandListContract.Model> {
  private final CodecModule module;

  public CodecHelperFactory(CodecModule module) {  
    // Effective only when assertions are enabled; otherwise a null module fails later, at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public BrandListContract.Model get() {  
    return Preconditions.checkNotNull(module.provideCodecHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BrandListContract.Model> create(CodecModule module) {  
    return new CodecHelperFactory(module);
  }
}
