/*
 * Adapts NetworkModule.provideOkHttpClient to a Factory. Each get() resolves the Context and
 * LoggingInterceptor providers and then calls the module. The module returns its stored client
 * after the first build, so every call after the first yields the same OkHttpClient. A null result
 * throws NullPointerException.
 */
package com.mitefen.oa.di.module;

import android.content.Context;

import com.ihsanbal.logging.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LoggingInterceptor> loggingProvider;

  public OkHttpClientFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<LoggingInterceptor> loggingProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loggingProvider != null;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried on every call, even though the module uses their values only when
    // it first builds the client. Each call still creates a new LoggingInterceptor that is then
    // discarded.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(contextProvider.get(), loggingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<LoggingInterceptor> loggingProvider) {
    return new com.mitefen.oa.di.module.OkHttpClientFactory(module, contextProvider, loggingProvider);
  }
}
