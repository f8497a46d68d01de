/*
 * Supplies the Api interface by taking a Retrofit from its provider on every get() and passing it
 * to NetworkModule.provideApi. It does no caching, so each call creates a new proxy unless the
 * caller caches. A null result is turned into a NullPointerException with a fixed message.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.network.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiFactory implements Factory<Api> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts only run when the JVM has assertions enabled. Otherwise a null argument
    // surfaces on the first get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    return Preconditions.checkNotNull(
        module.provideApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Api> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new com.mitefen.oa.di.module.ApiFactory(module, retrofitProvider);
  }
}
