package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Calls HomeActivity.openCustomers() for every emitted value and keeps the activity
 * reachable while subscribed.
 */
final class HomeActivityEighthConsumer implements Consumer {
  private final HomeActivity activity;

  private HomeActivityEighthConsumer(HomeActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(HomeActivity activity) {
    return new HomeActivityEighthConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    activity.openCustomers();
  }
}
