/*
 * Builds a ScoreSummaryPresenter by calling SettingsModule.provideSettings with a
 * NotificationSettingRemoteImpl fetched from the stored Provider on each get(). The provider is
 * asked before the module method runs, and a null result from the module is rejected rather than
 * returned.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.NotificationSettingRemoteImpl;
import com.mitefen.oa.presenter.ScoreSummaryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModuleFactory implements Factory<ScoreSummaryPresenter> {
  private final SettingsModule module;

  private final Provider<NotificationSettingRemoteImpl> parameterProvider;

  public SettingsModuleFactory(SettingsModule module, Provider<NotificationSettingRemoteImpl> parameterProvider) {  
    // Checked only when assertions are enabled; otherwise a null module or provider is accepted
    // and fails later, at get().
    assert module != null;
    this.module = module;
    assert parameterProvider != null;
    this.parameterProvider = parameterProvider;
  }

  @Override
  public ScoreSummaryPresenter get() {  
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideSettings(parameterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoreSummaryPresenter> create(SettingsModule module, Provider<NotificationSettingRemoteImpl> parameterProvider) {  
    return new SettingsModuleFactory(module, parameterProvider);
  }
}
