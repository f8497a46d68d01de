/*
 * Injects a SubmitPresenter from the wrapped provider into WriteIndicatorActivity's presenter
 * field through the dagger MembersInjector contract. Build it with create or the public
 * constructor.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.presenter.SubmitPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WriteIndicatorActivityMembersInjector implements MembersInjector<WriteIndicatorActivity> {
  private final Provider<SubmitPresenter> provider;

  public WriteIndicatorActivityMembersInjector(Provider<SubmitPresenter> provider) {
    // Only checked with assertions enabled; otherwise a null provider is stored.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<WriteIndicatorActivity> create(
      Provider<SubmitPresenter> provider) {
    return new WriteIndicatorActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(WriteIndicatorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection.
    instance.presenter = provider.get();
  }
}
