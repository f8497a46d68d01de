package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Forwards every emitted value to HomeActivity.access$1700 unchanged and keeps the activity
 * reachable while subscribed.
 */
final class HomeActivitySeventhConsumer implements Consumer {
  private final HomeActivity activity;

  private HomeActivitySeventhConsumer(HomeActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(HomeActivity activity) {
    return new HomeActivitySeventhConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    HomeActivity.access$1700(activity, value);
  }
}
