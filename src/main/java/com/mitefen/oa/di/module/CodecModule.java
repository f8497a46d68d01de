/*
 * Binds a BrandListContract view and model into a graph that also takes in AppModule. The view is
 * stored from the constructor; the model is a BrandRemoteImpl created by provideCodecHelper.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.BrandListContract;
import com.mitefen.oa.e.model.BrandRemoteImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes=AppModule.class)
public class CodecModule {

	private BrandListContract.View2 view;
	
	public CodecModule(BrandListContract.View2 view) {
		
		this.view = view;
	}
	
	
	@Provides @Singleton
	BrandListContract.View2 provideCodec(){
		return view;
	}
	@Provides @Singleton
	BrandListContract.Model provideCodecHelper(){
		return new BrandRemoteImpl();//返回Model接口的实现BrandRemoteImpl
	}
	
	
	
}
