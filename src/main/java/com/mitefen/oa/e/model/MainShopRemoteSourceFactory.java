package com.mitefen.oa.e.model;

import dagger.internal.Factory;

/**
 * Dagger factory for MainShopRemoteSource: one shared factory instance, holding no state, returns
 * a new source on each get().
 */
public final class MainShopRemoteSourceFactory implements Factory<MainShopRemoteSource> {
  private static final MainShopRemoteSourceFactory INSTANCE = new MainShopRemoteSourceFactory();

  @Override
  public MainShopRemoteSource get() {
    return new MainShopRemoteSource();
  }

  public static Factory<MainShopRemoteSource> create() {
    return INSTANCE;
  }
}
