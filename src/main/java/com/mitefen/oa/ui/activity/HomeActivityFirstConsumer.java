package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Forwards every emitted value to HomeActivity.access$1300 unchanged and keeps the activity
 * reachable while subscribed.
 */
final class HomeActivityFirstConsumer implements Consumer {
  private final HomeActivity activity;

  private HomeActivityFirstConsumer(HomeActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(HomeActivity activity) {
    return new HomeActivityFirstConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    HomeActivity.access$1300(activity, value);
  }
}
