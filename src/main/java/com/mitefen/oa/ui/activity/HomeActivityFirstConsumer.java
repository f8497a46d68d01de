package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Calls HomeActivity.openSetting() for every emitted value and keeps the activity
 * reachable while subscribed.
 */
final class HomeActivityFirstConsumer implements Consumer {
  private final HomeActivity activity;

  private HomeActivityFirstConsumer(HomeActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(HomeActivity activity) {
    return new HomeActivityFirstConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    activity.openSetting();
  }
}
