/*
 * Binds one screen's CustomerEditContract view and model into a graph that also takes in
 * AppModule's bindings. The view is the object given to the constructor; the model is created by
 * provideCacheHelper.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.CustomerEditContract;
import com.mitefen.oa.e.model.CustomerEditRemoteImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes=AppModule.class)
public class CacheModule {

	private CustomerEditContract.View2 cache;
	
	public CacheModule(CustomerEditContract.View2 view) {
		 
		this.cache = view;
	}
	
	
	@Provides @Singleton
	CustomerEditContract.View2 provideCache(){
		return cache;
	}
	@Provides @Singleton
	CustomerEditContract.Model provideCacheHelper(){
		return new CustomerEditRemoteImpl();//返回Model接口的实现CustomerEditRemoteImpl
	}
	
	
	
}
