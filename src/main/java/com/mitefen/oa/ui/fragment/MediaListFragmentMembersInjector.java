/*
 * Fills MediaListFragment's presenter field from a LabelPresenter Provider; every injectMembers
 * call assigns the result of provider.get(), so the fragment has no presenter until injection
 * runs.
 */
package com.mitefen.oa.ui.fragment;

import com.mitefen.oa.presenter.LabelPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MediaListFragmentMembersInjector implements MembersInjector<MediaListFragment> {
  private final Provider<LabelPresenter> provider;

  public MediaListFragmentMembersInjector(Provider<LabelPresenter> provider) {
    // This null check is an assert, so it is enforced only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MediaListFragment> create(Provider<LabelPresenter> provider) {
    return new MediaListFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(MediaListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
