package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Forwards every emitted value to HomeActivity.access$2100 unchanged and keeps the activity
 * reachable for as long as subscribed.
 */
final class HomeActivityEleventhConsumer implements Consumer {
  private final HomeActivity activity;

  private HomeActivityEleventhConsumer(HomeActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(HomeActivity activity) {
    return new HomeActivityEleventhConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    HomeActivity.access$2100(activity, value);
  }
}
