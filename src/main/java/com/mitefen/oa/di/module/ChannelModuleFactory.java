/*
 * Builds an ExamRecordPresenter through ChannelModule.provideChannel, taking its RankingRemoteImpl
 * argument from the stored Provider on each get(). The provider is asked first, so a failure
 * resolving the remote stops construction before the module method runs.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.RankingRemoteImpl;
import com.mitefen.oa.presenter.ExamRecordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelModuleFactory implements Factory<ExamRecordPresenter> {
  private final ChannelModule module;

  private final Provider<RankingRemoteImpl> parameterProvider;

  public ChannelModuleFactory(ChannelModule module, Provider<RankingRemoteImpl> parameterProvider) {  
    // Checked only when assertions are enabled; otherwise a null module or provider fails later,
    // at get().
    assert module != null;
    this.module = module;
    assert parameterProvider != null;
    this.parameterProvider = parameterProvider;
  }

  @Override
  public ExamRecordPresenter get() {  
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideChannel(parameterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExamRecordPresenter> create(ChannelModule module, Provider<RankingRemoteImpl> parameterProvider) {  
    return new ChannelModuleFactory(module, parameterProvider);
  }
}
