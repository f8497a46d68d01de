package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Forwards every emitted value to HomeActivity.access$1400 unchanged and keeps the activity
 * reachable while subscribed.
 */
final class HomeActivityFourthConsumer implements Consumer {
  private final HomeActivity activity;

  private HomeActivityFourthConsumer(HomeActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(HomeActivity activity) {
    return new HomeActivityFourthConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    HomeActivity.access$1400(activity, value);
  }
}
