package com.mitefen.oa.e.model;

import dagger.internal.Factory;

/**
 * Dagger factory for ShopLocationRemoteSource: one shared factory instance, holding no state,
 * returns a new source on each get().
 */
public final class ShopLocationRemoteSourceFactory implements Factory<ShopLocationRemoteSource> {
  private static final ShopLocationRemoteSourceFactory INSTANCE =
      new ShopLocationRemoteSourceFactory();

  @Override
  public ShopLocationRemoteSource get() {
    return new ShopLocationRemoteSource();
  }

  public static Factory<ShopLocationRemoteSource> create() {
    return INSTANCE;
  }
}
