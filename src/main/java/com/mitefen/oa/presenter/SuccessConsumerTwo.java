package com.mitefen.oa.presenter;

import com.mitefen.oa.net.Response2;

import io.reactivex.functions.Consumer;

/**
 * Routes the second result to VoiceRecognizer.onSecondResult. Values that are not Response2 fail
 * the cast.
 */
final class SuccessConsumerTwo implements Consumer {
  private final VoiceRecognizer presenter;

  private SuccessConsumerTwo(VoiceRecognizer presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(VoiceRecognizer presenter) {
    return new SuccessConsumerTwo(presenter);
  }

  @Override
  public void accept(Object value) {
    VoiceRecognizer.onSecondResult(presenter, (Response2) value);
  }
}
