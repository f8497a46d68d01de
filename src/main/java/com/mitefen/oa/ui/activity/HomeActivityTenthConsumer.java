package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Forwards every emitted value to HomeActivity.access$2000 unchanged and keeps the activity
 * reachable while subscribed.
 */
final class HomeActivityTenthConsumer implements Consumer {
  private final HomeActivity activity;

  private HomeActivityTenthConsumer(HomeActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(HomeActivity activity) {
    return new HomeActivityTenthConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    HomeActivity.access$2000(activity, value);
  }
}
