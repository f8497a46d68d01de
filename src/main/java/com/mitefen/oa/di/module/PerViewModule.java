/*
 * Dagger module that binds the ChannelContract.View2 given to its constructor under the @PerView
 * scope.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.di.scope.PerView;
import com.mitefen.oa.e.view.ChannelContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PerViewModule {

    private ChannelContract.View2 view;

    public PerViewModule(ChannelContract.View2 view) {
        this.view = view;
    }

    @PerView
    @Provides
    public ChannelContract.View2 provideView() {
        return view;
    }
}
