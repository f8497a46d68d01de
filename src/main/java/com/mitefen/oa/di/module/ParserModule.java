/*
 * Binds CustomerListContract.ActionView to an AccountPresenter that combines the view given to the
 * constructor with a ShopRemoteImpl the component must be able to supply.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.CustomerListContract;
import com.mitefen.oa.e.model.ShopRemoteImpl;
import com.mitefen.oa.presenter.AccountPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ParserModule {

	private CustomerListContract.View2 view;
	
	public ParserModule(CustomerListContract.View2 view) {
		 
		this.view = view;
	}
	/**
	 * The return type is the interface, so injection sites ask for ActionView, not
	 * AccountPresenter.
	 */
	@Provides @Singleton
	CustomerListContract.ActionView provideParser(ShopRemoteImpl remote){
		return new AccountPresenter(view, remote);
	}
	
}
