/*
 * Exposes ApiModule.provideView as a Dagger Factory, so generated component code can fetch the
 * UserContract.View2 given to the module, either through an instance's get() or through the static
 * create().
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiHolderFactory implements Factory<UserContract.View2> {
    private final ApiModule module;

    public ApiHolderFactory(ApiModule module) {
        // Java asserts only run when assertions are enabled, so a null module may otherwise pass
        // here and fail later inside get().
        assert module != null;
        this.module = module;
    }

    @Override
    public UserContract.View2 get() {
        // A null view from the module throws NullPointerException carrying this message instead of
        // being returned.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserContract.View2> create(ApiModule module) {
        return new ApiHolderFactory(module);
    }
}
