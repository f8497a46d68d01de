package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Calls HomeActivity.openSalonLocked() for every emitted value and keeps the activity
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
    activity.openSalonLocked();
  }
}
