/*
 * Provides QuestionContract.ActionView as a QuestionFilterPresenter that combines the view given
 * to the constructor with a ReservedRemoteImpl created on the spot.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.QuestionContract;
import com.mitefen.oa.e.model.ReservedRemoteImpl;
import com.mitefen.oa.presenter.QuestionFilterPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class TransportModule {

	private QuestionContract.View2 view;
	
	public TransportModule(QuestionContract.View2 view) {
 
		this.view = view;
	}
	@Provides @Singleton
	QuestionContract.ActionView provideTransport(){
		// The remote is created here rather than injected, so the graph needs no
		// ReservedRemoteImpl binding.
		return new QuestionFilterPresenter(view, new ReservedRemoteImpl());
	}
	
}
