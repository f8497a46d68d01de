/*
 * Declares a singleton-scoped component over ParserModule that fills the injectable fields of two
 * activities, customer search and customer select, through overloaded inject methods.
 */
package com.mitefen.oa.di.component;

import com.mitefen.oa.di.module.ParserModule;
import com.mitefen.oa.ui.activity.CustomerSearchActivity;
import com.mitefen.oa.ui.activity.CustomerSelectActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 *
 * the component connect the modules and target object
 */
@Singleton
@Component(modules = ParserModule.class)
public interface CustomerComponent {

    void inject(CustomerSearchActivity customerSearchActivity);

    void inject(CustomerSelectActivity customerSelectActivity);

}
