/*
 * Dagger module that also includes AppModule's bindings. It hands out the UserContract.View2
 * captured by its constructor and a LoginRemoteImpl as the UserContract.Model, both under
 * @Singleton scope.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.LoginRemoteImpl;
import com.mitefen.oa.e.view.UserContract;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes = AppModule.class)
public class ApiModule {

    /**
     * Set once by the constructor and returned as-is by provideView, so a null here surfaces as an
     * exception in ApiHolderFactory.get().
     */
    private UserContract.View2 view;

    public ApiModule(UserContract.View2 view) {
        this.view = view;
    }

    @Provides
    @Singleton
    UserContract.View2 provideView() {
        return this.view;
    }

    @Provides
    @Singleton
    UserContract.Model provideApiService() {
        // Builds a new instance on every call; any sharing comes from the @Singleton scope, not
        // from this method.
        return new LoginRemoteImpl();
    }

}
