/*
 * Supplies the application Context and a configured Gson. NetworkModule includes this module, so
 * its Retrofit converter and its OkHttp cache directory both come from here.
 */
package com.mitefen.oa.di.module;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mitefen.oa.network.ListAdapterFactory;
import com.mitefen.oa.network.ResponseUnwrapFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private final Context context;

    public AppModule(@NonNull Context context) {
        // Keeps the application context rather than the one passed in, so passing an Activity does
        // not keep that Activity alive for the module's lifetime.
        this.context = context.getApplicationContext();
    }

    @Provides
    Context provideContext() {
        return context;
    }

    @Provides
    Gson provideGson() {
        // Builds a new Gson on every call. JSON keys are matched to Java fields as snake_case, for
        // example a field userName reads and writes the key user_name.
        return new GsonBuilder()
                .registerTypeAdapterFactory(new ListAdapterFactory())
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapterFactory(new ResponseUnwrapFactory())
                .create();
    }

}
