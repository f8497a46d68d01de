/*
 * Adapts SettingModule.provideSetting to a Factory. Each get() takes a ShopLocationRemoteSource
 * from its provider and asks the module for a new CoursePresenter, then throws
 * NullPointerException if the result is null. MapActivityComponent wraps this factory in
 * DoubleCheck, so there it runs once per component.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.ShopLocationRemoteSource;
import com.mitefen.oa.presenter.CoursePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModuleFactory implements Factory<CoursePresenter> {
  private final SettingModule module;

  private final Provider<ShopLocationRemoteSource> remoteSourceProvider;

  public SettingModuleFactory(
      SettingModule module, Provider<ShopLocationRemoteSource> remoteSourceProvider) {
    assert module != null;
    this.module = module;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public CoursePresenter get() {
    // Every call reaches the module, and the module constructs a new presenter each time, so
    // calling this factory directly yields distinct presenters.
    return Preconditions.checkNotNull(
        module.provideSetting(remoteSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoursePresenter> create(
      SettingModule module, Provider<ShopLocationRemoteSource> remoteSourceProvider) {
    return new com.mitefen.oa.di.module.SettingModuleFactory(module, remoteSourceProvider);
  }
}
