/*
 * Supplies TraceEditContract.ActionView by calling EncoderModule.provideEncoder, which wraps the
 * module's stored view in a VoiceRecognizer. No injected argument is needed because the module
 * creates its own ParamRemoteImpl.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.TraceEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EncoderFactory implements Factory<TraceEditContract.ActionView> {
  private final EncoderModule module;

  public EncoderFactory(EncoderModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public TraceEditContract.ActionView get() {  
    // Rejects a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideEncoder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TraceEditContract.ActionView> create(EncoderModule module) {  
    return new EncoderFactory(module);
  }
}
