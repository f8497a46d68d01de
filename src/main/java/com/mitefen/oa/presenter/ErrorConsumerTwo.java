/*
 * When VoiceRecognizer's second option request fails, calls the view's showFilterParams with false
 * and no list; the error value itself is not read.
 */
package com.mitefen.oa.presenter;

import io.reactivex.functions.Consumer;

final class ErrorConsumerTwo implements Consumer {
  private final VoiceRecognizer presenter;

  private ErrorConsumerTwo(VoiceRecognizer presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(VoiceRecognizer presenter) {
    return new ErrorConsumerTwo(presenter);
  }

  @Override
  public void accept(Object value) {
    presenter.view.showFilterParams(false, null);
  }
}
