/*
 * Turns PerViewModule.provideView into a Dagger Factory for ChannelContract.View2, built through
 * create(). Each get() reads the module's stored view again and rejects null.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.ChannelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerViewProviderFactory implements Factory<ChannelContract.View2> {
    private final PerViewModule module;

    public PerViewProviderFactory(PerViewModule module) {
        // Effective only when assertions are enabled; otherwise a null module surfaces as a
        // NullPointerException in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ChannelContract.View2 get() {
        // Throws NullPointerException with the message below when the module was constructed with
        // a null view.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<ChannelContract.View2> create(PerViewModule module) {
        return new PerViewProviderFactory(module);
    }
}
