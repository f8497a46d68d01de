/*
 * Exposes NetworkModule.provideHttpUrl as a Factory and calls it again on every get().
 * HttpUrl.parse returns null for a base URL it cannot parse, and checkNotNull then throws here
 * instead of handing null to Retrofit.
 */
package com.mitefen.oa.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class HttpUrlFactory implements Factory<HttpUrl> {
  private final NetworkModule module;

  public HttpUrlFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return Preconditions.checkNotNull(
        module.provideHttpUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpUrl> create(NetworkModule module) {
    return new com.mitefen.oa.di.module.HttpUrlFactory(module);
  }
}
