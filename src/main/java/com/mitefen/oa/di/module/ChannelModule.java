package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.ContactContract;
import com.mitefen.oa.e.model.RankingRemoteImpl;
import com.mitefen.oa.presenter.ExamRecordPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ChannelModule {

	private ContactContract.View2 view;
	
	public ChannelModule(ContactContract.View2 view) {
		 
		this.view = view;
	}
	/**
	 * The remote is injected, so the component must be able to supply RankingRemoteImpl; view is
	 * passed on unchecked.
	 */
	@Provides @Singleton
	ExamRecordPresenter provideChannel(RankingRemoteImpl remote){
		return new ExamRecordPresenter(view, remote);
	}
	
}
