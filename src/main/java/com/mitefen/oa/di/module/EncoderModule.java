/*
 * Provides a TraceEditContract.ActionView for one view: the constructor stores the view, and
 * provideEncoder pairs it with a new ParamRemoteImpl inside a VoiceRecognizer.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.TraceEditContract;
import com.mitefen.oa.e.model.ParamRemoteImpl;
import com.mitefen.oa.presenter.VoiceRecognizer;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class EncoderModule {

	private TraceEditContract.View2 view;
	
	public EncoderModule(TraceEditContract.View2 view) {
		 
		this.view = view;
	}
	@Provides @Singleton
	TraceEditContract.ActionView provideEncoder(){
		// The remote is created here rather than injected, so the graph needs no ParamRemoteImpl
		// binding.
		return new VoiceRecognizer(view, new ParamRemoteImpl());
	}
	
}
