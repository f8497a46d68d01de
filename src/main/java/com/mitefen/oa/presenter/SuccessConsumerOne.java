package com.mitefen.oa.presenter;

import com.mitefen.oa.net.Response2;

import io.reactivex.functions.Consumer;

/**
 * Routes the first result to VoiceRecognizer.onFirstResult. Values that are not Response2 fail the
 * cast.
 */
final class SuccessConsumerOne implements Consumer {
  private final VoiceRecognizer presenter;

  private SuccessConsumerOne(VoiceRecognizer presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(VoiceRecognizer presenter) {
    return new SuccessConsumerOne(presenter);
  }

  @Override
  public void accept(Object value) {
    VoiceRecognizer.onFirstResult(presenter, (Response2) value);
  }
}
