package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.ChannelModule;
import com.mitefen.oa.ui.activity.RankingListActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = ChannelModule.class)
public interface RankingListComponent {

    /**
     * Injects a RankingListActivity; ChannelModule must be supplied before build.
     */
    void inject(RankingListActivity visitActivity);

}
