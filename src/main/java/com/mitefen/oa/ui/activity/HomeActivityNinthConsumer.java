package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Calls HomeActivity.onCarClick() for every emitted value and keeps the activity
 * reachable while subscribed.
 */
final class HomeActivityNinthConsumer implements Consumer {
  private final HomeActivity activity;

  private HomeActivityNinthConsumer(HomeActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(HomeActivity activity) {
    return new HomeActivityNinthConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    activity.onCarClick();
  }
}
