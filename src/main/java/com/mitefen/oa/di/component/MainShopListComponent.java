package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.ChatModule;
import com.mitefen.oa.ui.activity.MainShopListActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = ChatModule.class)
public interface MainShopListComponent {

    void inject(MainShopListActivity mainShopListActivity);

}
