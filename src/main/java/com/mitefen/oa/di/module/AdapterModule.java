package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.DetailContract;
import com.mitefen.oa.e.model.UpdateRemoteImpl;
import com.mitefen.oa.presenter.InfoPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AdapterModule {

	private DetailContract.View2 view;
	
	public AdapterModule(DetailContract.View2 view) {
		 
		this.view = view;
	}
	/**
	 * UpdateRemoteImpl comes from the graph; view is handed over as stored, with no null check.
	 */
	@Provides @Singleton
	InfoPresenter provideAdapter(UpdateRemoteImpl remote){
		return new InfoPresenter(view, remote);
	}
	
}
