/*
 * Dependency-injection factory for CategoryListPresenter. Each get() constructs a new presenter
 * from the two providers and then applies the members injector to it. create() only wraps the
 * constructor, so the two ways of building the factory behave the same.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.BrandListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CartPresenterFactory implements Factory<CategoryListPresenter> {
  private final MembersInjector<CategoryListPresenter> membersInjector;

  /**
   * Despite the names, apiProvider supplies the Model and repoProvider supplies the View2. They
   * are passed to the CategoryListPresenter constructor in that order.
   */
  private final Provider<BrandListContract.Model> apiProvider;
  private final Provider<BrandListContract.View2> repoProvider;

  public CartPresenterFactory(
          MembersInjector<CategoryListPresenter> membersInjector,
          Provider<BrandListContract.Model> apiProvider,
          Provider<BrandListContract.View2> repoProvider) {
    // These asserts check for null only when assertions are enabled. Otherwise a null provider
    // fails with a NullPointerException when get() is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
  }

  @Override
  public CategoryListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CategoryListPresenter(apiProvider.get(), repoProvider.get()));
  }

  public static Factory<CategoryListPresenter> create(
          MembersInjector<CategoryListPresenter> membersInjector,
          Provider<BrandListContract.Model> apiProvider,
          Provider<BrandListContract.View2> repoProvider) {
    return new CartPresenterFactory(membersInjector, apiProvider, repoProvider);
  }
}
