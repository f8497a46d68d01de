/*
 * Fills MainFragment's presenter field from a DetailPresenter Provider; each injectMembers call
 * assigns whatever provider.get() returns, so the field stays unset until injection has run on
 * that fragment.
 */
package com.mitefen.oa.ui.fragment;

import com.mitefen.oa.presenter.DetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainFragmentMembersInjector implements MembersInjector<MainFragment> {
  private final Provider<DetailPresenter> provider;

  public MainFragmentMembersInjector(Provider<DetailPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MainFragment> create(Provider<DetailPresenter> provider) {
    return new MainFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // A null fragment fails fast here, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
