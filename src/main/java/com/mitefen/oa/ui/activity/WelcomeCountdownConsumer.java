package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

final class WelcomeCountdownConsumer implements Consumer {
  private final WelcomeActivity activity;

  private WelcomeCountdownConsumer(WelcomeActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(WelcomeActivity activity) {
    return new WelcomeCountdownConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    // The splash timer has run out; the tick value itself is not read.
    activity.timerDone = true;
    activity.navigateIfReady();
  }
}
