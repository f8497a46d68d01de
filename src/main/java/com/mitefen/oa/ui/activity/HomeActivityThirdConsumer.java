package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Forwards every emitted value to HomeActivity.access$2300 unchanged and keeps the activity
 * reachable while subscribed.
 */
final class HomeActivityThirdConsumer implements Consumer {
  private final HomeActivity activity;

  private HomeActivityThirdConsumer(HomeActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(HomeActivity activity) {
    return new HomeActivityThirdConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    HomeActivity.access$2300(activity, value);
  }
}
