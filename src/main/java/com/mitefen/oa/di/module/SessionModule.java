/*
 * Binds a CustomerContract view and model into a graph that also takes in AppModule. The view is
 * stored from the constructor; the model is a CustomerRemoteImpl created by provideSessionHelper.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.CustomerContract;
import com.mitefen.oa.e.model.CustomerRemoteImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes=AppModule.class)
public class SessionModule {

	private CustomerContract.View2 session;
	
	public SessionModule(CustomerContract.View2 view) {
		 
		this.session = view;
	}
	
	
	@Provides @Singleton
	CustomerContract.View2 provideSession(){
		return session;
	}
	@Provides @Singleton
	CustomerContract.Model provideSessionHelper(){
		return new CustomerRemoteImpl();//返回Model接口的实现CustomerRemoteImpl
	}
	
	
	
}
