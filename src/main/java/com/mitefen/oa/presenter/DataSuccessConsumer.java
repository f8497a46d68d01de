/*
 * Adapts InfoPresenter's static onDetailLoaded into an RxJava Consumer. create binds one
 * presenter, and accept casts each emitted value to Response2 and forwards it with that presenter.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.net.Response2;

import io.reactivex.functions.Consumer;

final class DataSuccessConsumer implements io.reactivex.functions.Consumer {
  private final InfoPresenter presenter;

  private DataSuccessConsumer(InfoPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(InfoPresenter presenter) {
    return new DataSuccessConsumer(presenter);
  }

  @Override
  public void accept(java.lang.Object v) {
    // A value of any other type fails this cast with ClassCastException.
    InfoPresenter.onDetailLoaded(presenter, (Response2) v);
  }
}
