package com.mitefen.oa.e.model;

import dagger.internal.Factory;

/**
 * Dagger factory for OptionsRemoteSource: one shared factory instance, holding no state, returns a
 * new source on each get().
 */
public final class OptionsRemoteSourceFactory implements Factory<OptionsRemoteSource> {
  private static final OptionsRemoteSourceFactory INSTANCE = new OptionsRemoteSourceFactory();

  @Override
  public OptionsRemoteSource get() {
    return new OptionsRemoteSource();
  }

  public static Factory<OptionsRemoteSource> create() {
    return INSTANCE;
  }
}
