/*
 * When VoiceRecognizer's first option request fails, calls the view's showParams with false and no
 * list; the error value itself is not read.
 */
package com.mitefen.oa.presenter;

import io.reactivex.functions.Consumer;

final class ErrorConsumerOne implements Consumer {
  private final VoiceRecognizer presenter;

  private ErrorConsumerOne(VoiceRecognizer presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(VoiceRecognizer presenter) {
    return new ErrorConsumerOne(presenter);
  }

  @Override
  public void accept(Object value) {
    presenter.view.showParams(false, null);
  }
}
