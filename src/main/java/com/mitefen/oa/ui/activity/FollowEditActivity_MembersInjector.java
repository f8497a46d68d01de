/*
 * Dagger members injector that sets FollowEditActivity's presenter from the wrapped provider;
 * injectMembers must run on a non-null activity before anything reads presenter.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.e.view.TraceEditContract;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FollowEditActivity_MembersInjector
    implements MembersInjector<FollowEditActivity> {
  private final Provider<TraceEditContract.ActionView> presenterProvider;

  public FollowEditActivity_MembersInjector(
      Provider<TraceEditContract.ActionView> presenterProvider) {
    // Java assertions are off by default, so a null provider usually passes here and only fails
    // with NullPointerException on the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowEditActivity> create(
      Provider<TraceEditContract.ActionView> presenterProvider) {
    return new FollowEditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowEditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
