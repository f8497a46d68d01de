/*
 * Provides an OrderPresenter built from the stored TraceContract view and a
 * CustomerFollowRemoteImpl taken from the graph; the presenter class itself is the binding key.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.TraceContract;
import com.mitefen.oa.e.model.CustomerFollowRemoteImpl;
import com.mitefen.oa.presenter.OrderPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RepositoryModule {

	private TraceContract.View2 view;
	
	public RepositoryModule(TraceContract.View2 view) {
		 
		this.view = view;
	}
	/**
	 * The view is passed on without a null check.
	 */
	@Provides @Singleton
	OrderPresenter provideRepository(CustomerFollowRemoteImpl remote){
		return new OrderPresenter(view, remote);
	}
	
}
