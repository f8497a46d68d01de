package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Calls HomeActivity.openMap() for every emitted value and keeps the activity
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
    activity.openMap();
  }
}
