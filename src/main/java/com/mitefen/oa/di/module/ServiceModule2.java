/*
 * Provides a RecordPresenter2 built from the stored BillContract view and a UsageRemoteImpl taken
 * from the graph, so the component must bind UsageRemoteImpl.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.BillContract;
import com.mitefen.oa.e.model.UsageRemoteImpl;
import com.mitefen.oa.presenter.RecordPresenter2;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ServiceModule2 {

	private BillContract.View2 view;
	
	public ServiceModule2(BillContract.View2 view) {
		 
		this.view = view;
	}
	@Provides @Singleton
	RecordPresenter2 provideService(UsageRemoteImpl remote){
		return new RecordPresenter2(view, remote);
	}
	
}
