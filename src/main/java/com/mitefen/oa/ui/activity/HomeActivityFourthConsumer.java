package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Calls HomeActivity.onSalonClick() for every emitted value and keeps the activity
 * reachable while subscribed.
 */
final class HomeActivityFourthConsumer implements Consumer {
  private final HomeActivity activity;

  private HomeActivityFourthConsumer(HomeActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(HomeActivity activity) {
    return new HomeActivityFourthConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    activity.onSalonClick();
  }
}
