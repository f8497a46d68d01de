/*
 * Dagger factory for DataSyncPresenter. get takes a view from the provider, constructs the
 * presenter, and runs the members injector on it. Only the view is provided, because the presenter
 * builds its own repository.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.e.view.UploadContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DataSyncPresenter_Factory implements Factory<DataSyncPresenter> {
  private final MembersInjector<DataSyncPresenter> membersInjector;

  private final Provider<UploadContract.View2> viewProvider;

  public DataSyncPresenter_Factory(
      MembersInjector<DataSyncPresenter> membersInjector, Provider<UploadContract.View2> viewProvider) {
    // There are no null checks here, so a null provider only fails when get runs.
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public DataSyncPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new DataSyncPresenter(viewProvider.get()));
  }

  public static Factory<DataSyncPresenter> create(
      MembersInjector<DataSyncPresenter> membersInjector, Provider<UploadContract.View2> viewProvider) {
    return new DataSyncPresenter_Factory(membersInjector, viewProvider);
  }
}
