package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

/**
 * Calls HomeActivity.showDevelopingToast2() for every emitted value and keeps the activity
 * reachable for as long as subscribed.
 */
final class HomeActivityEleventhConsumer implements Consumer {
  private final HomeActivity activity;

  private HomeActivityEleventhConsumer(HomeActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(HomeActivity activity) {
    return new HomeActivityEleventhConsumer(activity);
  }

  @Override
  public void accept(Object value) {
    activity.showDevelopingToast2();
  }
}
