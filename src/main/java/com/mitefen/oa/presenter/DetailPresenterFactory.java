/*
 * Dependency-injection factory for DetailPresenter2. Each get() builds a fresh presenter from the
 * repository and view providers, asking them again every time, and then runs the members injector
 * on the result.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.ItemContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailPresenterFactory implements Factory<DetailPresenter2> {
  private final MembersInjector<DetailPresenter2> membersInjector;

  private final Provider<ItemContract.Model> repoProvider;
  private final Provider<ItemContract.View2> viewProvider;

  public DetailPresenterFactory(
      MembersInjector<DetailPresenter2> membersInjector,
      Provider<ItemContract.Model> repoProvider,
      Provider<ItemContract.View2> viewProvider) {  
    // Null checks here happen only with assertions enabled. Otherwise a null provider throws a
    // NullPointerException from get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public DetailPresenter2 get() {  
    // The repository comes first and the view second, matching the DetailPresenter2 constructor.
    return MembersInjectors.injectMembers(membersInjector, new DetailPresenter2(repoProvider.get(), viewProvider.get()));
  }

  public static Factory<DetailPresenter2> create(
      MembersInjector<DetailPresenter2> membersInjector,
      Provider<ItemContract.Model> repoProvider,
      Provider<ItemContract.View2> viewProvider) {  
    return new DetailPresenterFactory(membersInjector, repoProvider, viewProvider);
  }
}
