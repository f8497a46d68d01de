/*
 * Forwards each successful response of a CategoryListPresenter request to that presenter's
 * handleResult, cast to Response2, and does no checking of its own.
 */
package com.mitefen.oa.presenter;

import io.reactivex.functions.Consumer;

final class CartResultRelay implements io.reactivex.functions.Consumer {
  private final CategoryListPresenter presenter;

  private CartResultRelay(CategoryListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(CategoryListPresenter presenter) {
    return new CartResultRelay(presenter);
  }

@Override
  public void accept(java.lang.Object v) {
    presenter.handleResult((com.mitefen.oa.net.Response2) v);
	}
}
