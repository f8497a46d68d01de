/*
 * Wraps AdapterModule.provideAdapter as a Factory of InfoPresenter. Each get() first pulls an
 * UpdateRemoteImpl from the stored Provider, then hands it to the module, so every presenter is
 * built around that module's one stored view.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.UpdateRemoteImpl;
import com.mitefen.oa.presenter.InfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterModuleFactory implements Factory<InfoPresenter> {
  private final AdapterModule module;

  private final Provider<UpdateRemoteImpl> parameterProvider;

  public AdapterModuleFactory(AdapterModule module, Provider<UpdateRemoteImpl> parameterProvider) {  
    // Java asserts run only when assertions are enabled; otherwise a null module is accepted here
    // and fails only at get().
    assert module != null;
    this.module = module;
    assert parameterProvider != null;
    this.parameterProvider = parameterProvider;
  }

  @Override
  public InfoPresenter get() {  
    // A null return from the module ends in a NullPointerException carrying this message rather
    // than a null presenter.
    return Preconditions.checkNotNull(module.provideAdapter(parameterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfoPresenter> create(AdapterModule module, Provider<UpdateRemoteImpl> parameterProvider) {  
    return new AdapterModuleFactory(module, parameterProvider);
  }
}
