/*
 * Dagger members injector that fills MainActivity's presenter from the wrapped provider; a null
 * activity throws NullPointerException.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.presenter.OptionsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<OptionsPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<OptionsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<OptionsPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // MainLongConsumerA calls this presenter, so injection has to finish before its emissions
    // arrive.
    instance.presenter = presenterProvider.get();
  }
}
