package com.mitefen.oa.e.model;

import dagger.internal.Factory;

/**
 * Dagger factory for NearbyCustomerRemoteSource: one shared factory instance, holding no state,
 * returns a new source on each get().
 */
public final class NearbyCustomerRemoteSourceFactory implements Factory<NearbyCustomerRemoteSource> {
  private static final NearbyCustomerRemoteSourceFactory INSTANCE =
      new NearbyCustomerRemoteSourceFactory();

  @Override
  public NearbyCustomerRemoteSource get() {
    return new NearbyCustomerRemoteSource();
  }

  public static Factory<NearbyCustomerRemoteSource> create() {
    return INSTANCE;
  }
}
