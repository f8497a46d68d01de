/*
 * Dependency-injection factory for ProductListPresenter. Each get() takes the current view from
 * its single provider, builds a new presenter (which creates its own repository), and then runs
 * the members injector on it.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.ListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductListPresenterFactory implements Factory<ProductListPresenter> {
  private final MembersInjector<ProductListPresenter> membersInjector;

  private final Provider<ListContract.View2> viewProvider;

  public ProductListPresenterFactory(
      MembersInjector<ProductListPresenter> membersInjector,
      Provider<ListContract.View2> viewProvider) {  
    // These asserts run only with assertions enabled. Otherwise a null provider fails with a
    // NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProductListPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new ProductListPresenter(viewProvider.get()));
  }

  public static Factory<ProductListPresenter> create(
      MembersInjector<ProductListPresenter> membersInjector,
      Provider<ListContract.View2> viewProvider) {  
    return new ProductListPresenterFactory(membersInjector, viewProvider);
  }
}
