/*
 * Dependency-injection factory for BrandPresenter. Each get() builds a new presenter from the
 * current repository and view providers, then runs the members injector on it. The providers are
 * asked again on every call, so the instances a presenter receives depend on how those providers
 * are scoped.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.BrandContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BrandPresenterFactory implements Factory<BrandPresenter> {
  private final MembersInjector<BrandPresenter> membersInjector;

  private final Provider<BrandContract.Model> repoProvider;
  private final Provider<BrandContract.View2> viewProvider;

  public BrandPresenterFactory(
      MembersInjector<BrandPresenter> membersInjector,
      Provider<BrandContract.Model> repoProvider,
      Provider<BrandContract.View2> viewProvider) {  
    // These asserts check for null only when Java assertions are enabled. Otherwise a null
    // provider surfaces as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public BrandPresenter get() {  
    // The repository is passed before the view, matching the parameter order of the BrandPresenter
    // constructor.
    return MembersInjectors.injectMembers(membersInjector, new BrandPresenter(repoProvider.get(), viewProvider.get()));
  }

  public static Factory<BrandPresenter> create(
      MembersInjector<BrandPresenter> membersInjector,
      Provider<BrandContract.Model> repoProvider,
      Provider<BrandContract.View2> viewProvider) {  
    return new BrandPresenterFactory(membersInjector, repoProvider, viewProvider);
  }
}
