/*
 * Binds a BrandContract view and model into a graph that also takes in AppModule. The view is the
 * constructor's argument; the model is a BrandEditRemoteImpl created by provideListenerHelper.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.BrandContract;
import com.mitefen.oa.e.model.BrandEditRemoteImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes=AppModule.class)
public class ListenerModule {
	 
	private BrandContract.View2 view;
	
	public ListenerModule(BrandContract.View2 view) {
		 
		this.view = view;
	}
	
	@Provides @Singleton
	BrandContract.Model provideListenerHelper(){
		return new BrandEditRemoteImpl();//返回Model接口的实现BrandEditRemoteImpl
	}
	@Provides @Singleton
	BrandContract.View2 provideListener(){
		return view;
	}
	
	
	
	
	
}
