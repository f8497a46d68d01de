/*
 * Adapts NetworkModule.provideRetrofit to a Factory. Each get() resolves the base URL, the
 * OkHttpClient and the Gson from their providers, asks the module for a new Retrofit, and rejects
 * a null result. The module does not cache Retrofit, so repeated calls create separate Retrofit
 * objects over the same stored client.
 */
package com.mitefen.oa.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<HttpUrl> urlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitFactory(
      NetworkModule module,
      Provider<HttpUrl> urlProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert urlProvider != null;
    this.urlProvider = urlProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the URL provider runs first. An unparseable
    // base URL therefore throws before any client or Gson is requested.
    return Preconditions.checkNotNull(
        module.provideRetrofit(urlProvider.get(), clientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<HttpUrl> urlProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    // The parameter order here must match the constructor, because the three providers have
    // different types but are all passed by position.
    return new com.mitefen.oa.di.module.RetrofitFactory(
        module, urlProvider, clientProvider, gsonProvider);
  }
}
