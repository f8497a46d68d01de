/*
 * Dagger factory that builds a new HomePresenter on each get() with a view from the provider. It
 * then runs member injection on that presenter before returning it.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.ChannelContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;

  private final Provider<ChannelContract.View2> viewProvider;

  public HomePresenterFactory(MembersInjector<HomePresenter> membersInjector,
      Provider<ChannelContract.View2> viewProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new HomePresenter(viewProvider.get()));
  }

  public static Factory<HomePresenter> create(MembersInjector<HomePresenter> membersInjector,
      Provider<ChannelContract.View2> viewProvider) {
    return new HomePresenterFactory(membersInjector, viewProvider);
  }
}
