/*
 * Exposes the UploadContract view given to the constructor as a binding in the PerView scope, so
 * injection in that scope gets the same view object.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.di.scope.PerView;
import com.mitefen.oa.e.view.UploadContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ViewModule2 {
	
	
  private UploadContract.View2 view;

  //将view传进来，这样就可以和需要它的类关联
  public ViewModule2(UploadContract.View2 view) {
    this.view = view;
  }

  @PerView//@PerView自定义作用域标识注解
  @Provides//将View作为provides，这样它就能提供给需要它的类
  public UploadContract.View2 provideView() {
    return view;
  }
}
