package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Calls HomeActivity.onPlaceholderClick() for every emitted value and keeps the activity
 * reachable while subscribed.
 */
final class HomeActivityFifthConsumer implements Consumer {
  private final HomeActivity activity;

  private HomeActivityFifthConsumer(HomeActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(HomeActivity activity) {
    return new HomeActivityFifthConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    activity.onPlaceholderClick();
  }
}
