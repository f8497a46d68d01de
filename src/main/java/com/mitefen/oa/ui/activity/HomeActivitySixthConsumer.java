package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Forwards every emitted value to HomeActivity.access$1600 unchanged and keeps the activity
 * reachable while subscribed.
 */
final class HomeActivitySixthConsumer implements Consumer {
  private final HomeActivity activity;

  private HomeActivitySixthConsumer(HomeActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(HomeActivity activity) {
    return new HomeActivitySixthConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    HomeActivity.access$1600(activity, value);
  }
}
