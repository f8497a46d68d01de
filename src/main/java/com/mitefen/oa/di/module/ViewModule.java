/*
 * Supplies the MediaSelectContract view given at construction as a @PerView binding, so a
 * component with that scope can cache one view reference.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.di.scope.PerView;
import com.mitefen.oa.e.view.MediaSelectContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ViewModule
{
    private MediaSelectContract.View2 view;

    public ViewModule(MediaSelectContract.View2 view)
    {
        this.view = view;
    }

    @PerView
    @Provides
    public MediaSelectContract.View2 provideView()
    {
        return view;
    }

}
