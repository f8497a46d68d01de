package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.CustomerSelectContract;
import com.mitefen.oa.e.model.CustomerSearchRemoteImpl;
import com.mitefen.oa.presenter.CustomerSearchPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class StoreModule {

	private CustomerSelectContract.ListView2 view;
	
	public StoreModule(CustomerSelectContract.ListView2 view) {
		 
		this.view = view;
	}
	/**
	 * CustomerSearchPresenter takes remote before view, the reverse of the other presenters
	 * built in these modules.
	 */
	@Provides @Singleton
	CustomerSelectContract.SearchView2 provideStore(CustomerSearchRemoteImpl remote){
		return new CustomerSearchPresenter(remote, view);
	}
	
}
