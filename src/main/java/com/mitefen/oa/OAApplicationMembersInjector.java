/*
 * Dagger members injector that fills the two package-private @Inject fields of OAApplication:
 * create wraps the two providers, and injectMembers rejects a null target with
 * NullPointerException, then asks each provider for a value, okHttpClient first and api second.
 */
package com.mitefen.oa;

import com.mitefen.oa.network.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OAApplicationMembersInjector implements MembersInjector<OAApplication> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Api> apiProvider;

  public OAApplicationMembersInjector(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Api> apiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OAApplication> create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Api> apiProvider) {
    return new OAApplicationMembersInjector(okHttpClientProvider, apiProvider);
  }

  @Override
  public void injectMembers(OAApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.okHttpClient = okHttpClientProvider.get();
    // Each call asks the providers again; whether a new object comes back depends on the
    // provider's scope.
    instance.api = apiProvider.get();
  }
}
