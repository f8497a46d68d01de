/*
 * Handles a successful reply to AccountPresenter.onDone by handing the item list to showItems, or
 * calling showItems(false, null) when the response reports failure.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.net.Response2;

import io.reactivex.functions.Consumer;

import java.util.List;

final class LoadSettingsRelay implements io.reactivex.functions.Consumer {
  private final AccountPresenter presenter;

  private LoadSettingsRelay(AccountPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(AccountPresenter presenter) {
    return new LoadSettingsRelay(presenter);
  }

@Override
  public void accept(java.lang.Object v) {
    Response2 db = (Response2) v;
    if (db.isSuccess()) {
      // The body is cast to a raw List, so only its being a List is checked here.
      presenter.view.showItems(true, (List) db.response);
    } else
      presenter.view.showItems(false, null);
  }
}
