package com.mitefen.oa.e.model;

import dagger.internal.Factory;

/**
 * Dagger factory for ShopListRemoteSource: one shared factory instance, holding no state, returns
 * a new source on each get().
 */
public final class ShopListRemoteSourceFactory implements Factory<ShopListRemoteSource> {
  private static final ShopListRemoteSourceFactory INSTANCE = new ShopListRemoteSourceFactory();

  @Override
  public ShopListRemoteSource get() {
    return new ShopListRemoteSource();
  }

  public static Factory<ShopListRemoteSource> create() {
    return INSTANCE;
  }
}
