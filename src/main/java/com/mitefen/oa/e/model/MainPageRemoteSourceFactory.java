/*
 * Dagger factory for MainPageRemoteSource: one shared factory instance, holding no state, returns
 * a new source on each get().
 */
package com.mitefen.oa.e.model;

import dagger.internal.Factory;

public final class MainPageRemoteSourceFactory implements Factory<MainPageRemoteSource> {
  private static final MainPageRemoteSourceFactory INSTANCE = new MainPageRemoteSourceFactory();

  @Override
  public MainPageRemoteSource get() {
    return new MainPageRemoteSource();
  }

  public static Factory<MainPageRemoteSource> create() {
    return INSTANCE;
  }
}
