/*
 * Binds an ItemContract view and model into a graph that also takes in AppModule. The view comes
 * from the constructor; the model is a NoticeRemoteImpl created by provideLoaderHelper.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.ItemContract;
import com.mitefen.oa.e.model.NoticeRemoteImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes=AppModule.class)
public class LoaderModule {

	private ItemContract.View2 view;
	
	public LoaderModule(ItemContract.View2 view) {
		 
		this.view = view;
	}
	
	@Provides @Singleton
	ItemContract.View2 provideLoader(){
		return view;
	}
	@Provides @Singleton
	ItemContract.Model provideLoaderHelper(){
		return new NoticeRemoteImpl();//返回Model接口的实现NoticeRemoteImpl
	}
	
	
}
