/*
 * Adapts NotificationModule.provideNotification to a Factory. Each get() takes a
 * NotificationRemoteImpl from its provider and passes it to the module, which builds a new
 * QuestionPagePresenter, and a null result throws. The list component wraps this factory in
 * DoubleCheck, which is what limits it to one presenter per component.
 */
package com.mitefen.oa.di.module;

import com.mitefen.oa.e.model.NotificationRemoteImpl;
import com.mitefen.oa.presenter.QuestionPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModuleFactory implements Factory<QuestionPagePresenter> {
  private final NotificationModule module;

  private final Provider<NotificationRemoteImpl> notificationRemoteImplProvider;

  public NotificationModuleFactory(
      NotificationModule module,
      Provider<NotificationRemoteImpl> notificationRemoteImplProvider) {
    assert module != null;
    this.module = module;
    assert notificationRemoteImplProvider != null;
    this.notificationRemoteImplProvider = notificationRemoteImplProvider;
  }

  @Override
  public QuestionPagePresenter get() {
    // The remote is obtained first, so an exception from its provider means the module is never
    // called.
    return Preconditions.checkNotNull(
        module.provideNotification(notificationRemoteImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuestionPagePresenter> create(
      NotificationModule module,
      Provider<NotificationRemoteImpl> notificationRemoteImplProvider) {
    return new com.mitefen.oa.di.module.NotificationModuleFactory(
        module, notificationRemoteImplProvider);
  }
}
