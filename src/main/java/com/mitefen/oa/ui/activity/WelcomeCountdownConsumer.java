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
    // Each Long value goes to access$1400. Any other type throws ClassCastException, and null
    // passes the cast.
    WelcomeActivity.access$1400(activity, (Long)value);
  }
}
