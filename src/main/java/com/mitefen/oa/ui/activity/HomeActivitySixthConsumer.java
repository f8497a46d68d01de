package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Calls HomeActivity.openMedia() for every emitted value and keeps the activity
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
    activity.openMedia();
  }
}
