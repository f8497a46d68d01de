/*
 * Assigns a RecordPresenter2 from the wrapped provider to UsageListActivity's usagePresenter
 * field, following the same dagger MembersInjector contract as the other activity injectors here.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.presenter.RecordPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UsageListActivityMembersInjector implements MembersInjector<UsageListActivity> {
  private final Provider<RecordPresenter2> provider;

  public UsageListActivityMembersInjector(Provider<RecordPresenter2> provider) {
    // Enforced only with assertions enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<UsageListActivity> create(
      Provider<RecordPresenter2> provider) {
    return new UsageListActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(UsageListActivity instance) {
    if (instance == null) {
      // Raised before the provider is touched, so a null activity triggers no get call.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.usagePresenter = provider.get();
  }
}
