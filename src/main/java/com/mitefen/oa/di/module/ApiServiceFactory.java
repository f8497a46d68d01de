/*
 * Wraps ApiModule.provideApiService as a Dagger Factory for UserContract.Model. Each get() calls
 * the module again, so it yields a new LoginRemoteImpl unless something above it caches the
 * result.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory<UserContract.Model> {
    private final ApiModule module;

    public ApiServiceFactory(ApiModule module) {
        // Only checked with assertions enabled; otherwise a null module fails at the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public UserContract.Model get() {
        // Rejects a null result from the module with a NullPointerException carrying the message
        // below.
        return Preconditions.checkNotNull(
                module.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserContract.Model> create(ApiModule module) {
        return new ApiServiceFactory(module);
    }
}
