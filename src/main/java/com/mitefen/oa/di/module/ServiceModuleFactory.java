/*
 * Builds a RecordPresenter2 through ServiceModule2.provideService, pulling its UsageRemoteImpl
 * argument from the stored Provider on each get(). The provider is asked first, and the module's
 * result is checked for null before it is returned.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.UsageRemoteImpl;
import com.mitefen.oa.presenter.RecordPresenter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModuleFactory implements Factory<RecordPresenter2> {
  private final ServiceModule2 module;

  private final Provider<UsageRemoteImpl> parameterProvider;

  public ServiceModuleFactory(ServiceModule2 module, Provider<UsageRemoteImpl> parameterProvider) {  
    // Checked only when assertions are enabled; otherwise a null module or provider fails later,
    // at get().
    assert module != null;
    this.module = module;
    assert parameterProvider != null;
    this.parameterProvider = parameterProvider;
  }

  @Override
  public RecordPresenter2 get() {  
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideService(parameterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordPresenter2> create(ServiceModule2 module, Provider<UsageRemoteImpl> parameterProvider) {  
    return new ServiceModuleFactory(module, parameterProvider);
  }
}
