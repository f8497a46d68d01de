package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Forwards every emitted value to HomeActivity.access$1900 unchanged and keeps the activity
 * reachable while subscribed.
 */
final class HomeActivityNinthConsumer implements Consumer {
  private final HomeActivity activity;

  private HomeActivityNinthConsumer(HomeActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(HomeActivity activity) {
    return new HomeActivityNinthConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    HomeActivity.access$1900(activity, value);
  }
}
