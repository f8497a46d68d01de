/*
 * Maps a Response2 to the view's password result: success passes true with an empty message, and
 * failure passes false with the server's message.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.net.Response2;

import io.reactivex.functions.Consumer;

final class SubmitSuccessConsumer implements Consumer {
  private final SubmitPresenter presenter;

  private SubmitSuccessConsumer(SubmitPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(SubmitPresenter presenter) {
    return new SubmitSuccessConsumer(presenter);
  }

  @Override
  public void accept(Object value) {
    // The wildcard type is enough because only the success flag and the message are read.
    Response2<?> result = (Response2<?>) value;
    if (result.isSuccess()) {
      presenter.view.showPasswordResult(true, "");
    } else {
      presenter.view.showPasswordResult(false, result.message);
    }
  }
}
