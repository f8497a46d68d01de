/*
 * Fills TraceListActivity's tracePresenter field with an OrderPresenter from the wrapped provider,
 * under the dagger MembersInjector contract.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.presenter.OrderPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TraceListActivityMembersInjector implements MembersInjector<TraceListActivity> {
  private final Provider<OrderPresenter> provider;

  public TraceListActivityMembersInjector(Provider<OrderPresenter> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<TraceListActivity> create(
      Provider<OrderPresenter> provider) {
    return new TraceListActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(TraceListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injectMembers call, so each injection assigns whatever
    // it returns at that moment.
    instance.tracePresenter = provider.get();
  }
}
