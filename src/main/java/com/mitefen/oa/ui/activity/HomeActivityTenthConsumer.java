package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Calls HomeActivity.showDevelopingToast() for every emitted value and keeps the activity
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
    activity.showDevelopingToast();
  }
}
