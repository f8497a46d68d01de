/*
 * Exposes NetworkModule.provideLoggingInterceptor as a Factory. Each get() asks the module again,
 * and the module builds a new interceptor every time. A null result throws NullPointerException.
 */
package com.mitefen.oa.di.module;

import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggingInterceptorFactory implements Factory<LoggingInterceptor> {
  private final NetworkModule module;

  public LoggingInterceptorFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoggingInterceptor get() {
    // The message names the module contract that was broken, so a null return is reported here and
    // not where the interceptor is used.
    return Preconditions.checkNotNull(
        module.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoggingInterceptor> create(NetworkModule module) {
    return new com.mitefen.oa.di.module.LoggingInterceptorFactory(module);
  }
}
