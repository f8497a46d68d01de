/*
 * Dagger factory for MediaUsagePresenter. Each get() builds one through the view-taking
 * constructor, with a view from serviceProvider, then applies the members injector before
 * returning it. The no-argument constructor is not called here, so presenters from this factory
 * have a view set.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.MediaSelectContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MediaUsagePresenterFactory implements Factory<MediaUsagePresenter> {
  private final MembersInjector<MediaUsagePresenter> presenterMembersInjector;

  private final Provider<MediaSelectContract.View2> serviceProvider;

  public MediaUsagePresenterFactory(
      MembersInjector<MediaUsagePresenter> presenterMembersInjector,
      Provider<MediaSelectContract.View2> serviceProvider) {
    // These asserts check only when assertions are enabled at runtime.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MediaUsagePresenter get() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new MediaUsagePresenter(serviceProvider.get()));
  }

  public static Factory<MediaUsagePresenter> create(
      MembersInjector<MediaUsagePresenter> presenterMembersInjector,
      Provider<MediaSelectContract.View2> serviceProvider) {
    return new MediaUsagePresenterFactory(presenterMembersInjector, serviceProvider);
  }
}
