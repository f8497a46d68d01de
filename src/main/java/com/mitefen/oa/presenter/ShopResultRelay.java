/*
 * Forwards each successful response of a CustomerDetailPresenter request to that presenter's
 * handleResult, cast to Response2, and does no checking of its own.
 */
package com.mitefen.oa.presenter;

import io.reactivex.functions.Consumer;

final class ShopResultRelay implements io.reactivex.functions.Consumer {
  private final CustomerDetailPresenter presenter;

  private ShopResultRelay(CustomerDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(CustomerDetailPresenter presenter) {
    return new ShopResultRelay(presenter);
  }

@Override
  public void accept(java.lang.Object v) {
    presenter.handleResult((com.mitefen.oa.net.Response2) v);
	}
}
