package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Forwards every emitted value to HomeActivity.access$2200 unchanged and keeps the activity
 * reachable while subscribed.
 */
final class HomeActivitySecondConsumer implements Consumer {
  private final HomeActivity activity;

  private HomeActivitySecondConsumer(HomeActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(HomeActivity activity) {
    return new HomeActivitySecondConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    HomeActivity.access$2200(activity, value);
  }
}
