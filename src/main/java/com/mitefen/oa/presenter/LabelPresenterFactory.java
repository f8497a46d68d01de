/*
 * Builds LabelPresenter instances for Dagger. Each get() takes a repository and a view from their
 * providers, calls the injected constructor, then runs the members injector on the new presenter
 * before returning it. The static create() wraps the same three dependencies in a new factory.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.MediaContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LabelPresenterFactory implements Factory<LabelPresenter> {
  private final MembersInjector<LabelPresenter> presenterMembersInjector;

  private final Provider<MediaContract.Model> repositoryProvider;

  private final Provider<MediaContract.View2> viewProvider;

  public LabelPresenterFactory(
      MembersInjector<LabelPresenter> presenterMembersInjector,
      Provider<MediaContract.Model> repositoryProvider,
      Provider<MediaContract.View2> viewProvider) {
    // These asserts check only when assertions are enabled at runtime; otherwise null arguments
    // are stored unchecked.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public LabelPresenter get() {
    // The constructor takes the repository first and the view second, so the providers are read in
    // that order.
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new LabelPresenter(repositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<LabelPresenter> create(
      MembersInjector<LabelPresenter> presenterMembersInjector,
      Provider<MediaContract.Model> repositoryProvider,
      Provider<MediaContract.View2> viewProvider) {
    return new LabelPresenterFactory(presenterMembersInjector, repositoryProvider, viewProvider);
  }
}
