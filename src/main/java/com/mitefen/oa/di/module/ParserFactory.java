/*
 * Builds a CustomerListContract.ActionView through ParserModule.provideParser, pulling its
 * ShopRemoteImpl argument from the stored Provider on each get(). The provider is asked before the
 * module method runs, and the module's result is checked for null before it is returned.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.CustomerListContract;
import com.mitefen.oa.e.model.ShopRemoteImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParserFactory implements Factory<CustomerListContract.ActionView> {
  private final ParserModule module;

  private final Provider<ShopRemoteImpl> parameterProvider;

  public ParserFactory(ParserModule module, Provider<ShopRemoteImpl> parameterProvider) {  
    // Checked only when assertions are enabled; otherwise a null module or provider fails later,
    // at get().
    assert module != null;
    this.module = module;
    assert parameterProvider != null;
    this.parameterProvider = parameterProvider;
  }

  @Override
  public CustomerListContract.ActionView get() {  
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideParser(parameterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerListContract.ActionView> create(ParserModule module, Provider<ShopRemoteImpl> parameterProvider) {  
    return new ParserFactory(module, parameterProvider);
  }
}
