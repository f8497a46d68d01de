/*
 * Builds the application-wide object graph and uses it to fill the fields of an OAApplication. The
 * Builder requires an AppModule and uses a default NetworkModule when none is given. build passes
 * the Builder to the private constructor, which calls initialize once. initialize chains providers
 * from the context and logging interceptor, through OkHttpClient, base HttpUrl and Gson, into
 * Retrofit and then Api. The OkHttpClient and Api providers go to the OAApplication members
 * injector, which inject uses. None of these providers is wrapped in DoubleCheck, so this
 * component keeps no cached instances of its own.
 */
package com.mitefen.oa.di.component;

import android.content.Context;

import com.google.gson.Gson;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.OAApplicationMembersInjector;
import com.mitefen.oa.di.module.ApiFactory;
import com.mitefen.oa.di.module.AppModule;
import com.mitefen.oa.di.module.ContextProviderFactory;
import com.mitefen.oa.di.module.GsonFactory;
import com.mitefen.oa.di.module.HttpUrlFactory;
import com.mitefen.oa.di.module.LoggingInterceptorFactory;
import com.mitefen.oa.di.module.NetworkModule;
import com.mitefen.oa.di.module.OkHttpClientFactory;
import com.mitefen.oa.di.module.RetrofitFactory;
import com.mitefen.oa.network.Api;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> appContext;

  private Provider<com.ihsanbal.logging.LoggingInterceptor> loggingInterceptor;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<HttpUrl> baseUrl;

  private Provider<Gson> gson;

  private Provider<Retrofit> retrofit;

  private Provider<Api> api;

  private MembersInjector<OAApplication> applicationInjector;

  private DaggerAppComponent(Builder builder) {
    // Only build calls this constructor, always passing the Builder itself, so the assert cannot
    // fail; it is checked only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory keeps the Provider references
   * passed to it at creation. A provider must be assigned before any line that passes it on, or
   * the dependent factory would hold null. For example, okHttpClient needs appContext and
   * loggingInterceptor from the lines above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appContext = ContextProviderFactory.create(builder.appModule);

    this.loggingInterceptor = LoggingInterceptorFactory.create(builder.netModule);

    this.okHttpClient =
        OkHttpClientFactory.create(builder.netModule, appContext, loggingInterceptor);

    this.baseUrl = HttpUrlFactory.create(builder.netModule);

    this.gson = GsonFactory.create(builder.appModule);

    this.retrofit =
        RetrofitFactory.create(builder.netModule, baseUrl, okHttpClient, gson);

    this.api = ApiFactory.create(builder.netModule, retrofit);

    // The application injector gets the same okHttpClient provider object that Retrofit is built
    // from, plus the api provider.
    this.applicationInjector =
        OAApplicationMembersInjector.create(okHttpClient, api);
  }

  @Override
  public void inject(OAApplication application) {
    applicationInjector.injectMembers(application);
  }

  public static final class Builder {
    private AppModule appModule;

    private NetworkModule netModule;

    private Builder() {}

    /**
     * A missing AppModule fails here with IllegalStateException rather than later in initialize. A
     * missing NetworkModule is not an error and is replaced by a fresh default instance.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (netModule == null) {
        this.netModule = new NetworkModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws on null, so a module once set is never null.
     */
    public Builder setAppModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setNetModule(NetworkModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }
}
