package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Calls HomeActivity.openPlan() for every emitted value and keeps the activity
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
    activity.openPlan();
  }
}
