/*
 * Builds the HTTP stack: a base URL from the application object, one shared OkHttpClient with a
 * disk cache and two interceptors, and a Retrofit that decodes with the injected Gson. That
 * Retrofit then produces the Api proxy. Context and Gson come from the included AppModule. The
 * client is the only state the module keeps.
 */
package com.mitefen.oa.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.network.Api;
import com.mitefen.oa.network.SignatureInterceptor;
import com.mitefen.oa.network.TokenRefreshInterceptor;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(includes = AppModule.class)
public class NetworkModule {

    /**
     * Holds the first client built so every later call reuses it. Reads and writes happen only
     * inside the synchronized provider.
     */
    private OkHttpClient okHttpClient;

    @Provides
    Api provideApi(Retrofit retrofit) {
        return retrofit.create(Api.class);
    }

    @Provides
    HttpUrl provideHttpUrl() {
        // HttpUrl.parse returns null when the configured base URL is not a valid http or https
        // URL. HttpUrlFactory then rejects that null.
        return HttpUrl.parse(OAApplication.getInstance().getApiBaseUrl());
    }

    @Provides
    Retrofit provideRetrofit(HttpUrl url, @Named("OkHttp") OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
                .build();
    }

    @Provides
    @Named("OkHttp")
    synchronized OkHttpClient provideOkHttpClient(Context context, LoggingInterceptor logging) {
        // Because the method is synchronized, concurrent first calls build only one client. Later
        // calls ignore their context and logging arguments and return the stored client.
        if (okHttpClient != null) {
            return okHttpClient;
        }

        File cacheFile = new File(context.getCacheDir(), "http");
        // 1024 * 1024 * 50 = 52,428,800 bytes, so at most 50 MiB of responses are cached in the
        // "http" folder under the app cache directory.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 50);

        // OkHttp runs application interceptors in the order they are added, so
        // SignatureInterceptor handles each request before TokenRefreshInterceptor sees it.
        okHttpClient = new OkHttpClient.Builder()
                .cache(cache)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new SignatureInterceptor())
                .addInterceptor(new TokenRefreshInterceptor())
                .build();
        return okHttpClient;
    }

    @Provides
    LoggingInterceptor provideLoggingInterceptor() {
        // Each call returns a new interceptor. loggable(false) keeps it from writing output, so
        // the level and tag settings take effect only if that flag changes.
        return new LoggingInterceptor.Builder()
                .loggable(false)
                .setLevel(Level.BODY)
                .log(4)
                .request("okhttp")
                .response("okhttp")
                .addHeader("version", "3.1.4")
                .build();
    }

}
