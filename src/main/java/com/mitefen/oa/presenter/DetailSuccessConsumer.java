/*
 * Reports the outcome of a HomePresenter detail update to its view. The value is cast to
 * Response2, and only its success flag is passed on, together with the key the update was made
 * for.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.net.Response2;

import io.reactivex.functions.Consumer;

final class DetailSuccessConsumer implements Consumer {
  private final HomePresenter presenter;

  private final String key;

  private DetailSuccessConsumer(HomePresenter presenter, String key) {
    this.presenter = presenter;
    this.key = key;
  }

  public static Consumer create(HomePresenter presenter, String key) {
    return new DetailSuccessConsumer(presenter, key);
  }

  @Override
  public void accept(Object value) {
    Response2<Object> result = (Response2<Object>) value;
    presenter.view.showResult(key, result.isSuccess());
  }
}
