/*
 * Exposes the ListContract view given to the constructor as a binding in the PerView scope, so
 * injection in that scope gets the same screen object.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.di.scope.PerView;
import com.mitefen.oa.e.view.ListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ScreenModule {

	
  private ListContract.View2 screen;

  //将view传进来，这样就可以和需要它的类关联
  public ScreenModule(ListContract.View2 screen) {
    this.screen = screen;
  }

  @PerView//@PerView自定义作用域标识注解
  @Provides//将View作为provides，这样它就能提供给需要它的类
  public ListContract.View2 provideScreen() {
    return screen;
  }
}
