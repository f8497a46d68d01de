/*
 * Exposes ServiceModule.provideServiceHelper as a Factory of MediaContract.Model. The module
 * creates a new MediaRemoteSource on each call, so every get() returns a fresh model unless this
 * factory is wrapped in a caching provider.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.view.MediaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceCallbackFactory implements Factory<MediaContract.Model> {
  private final ServiceModule module;

  public ServiceCallbackFactory(ServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MediaContract.Model get() {
    // A null from the module throws here with the fixed message instead of reaching the consumer.
    return Preconditions.checkNotNull(
        module.provideServiceHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaContract.Model> create(ServiceModule module) {
    return new com.mitefen.oa.di.module.ServiceCallbackFactory(module);
  }
}
