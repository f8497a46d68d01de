/*
 * Reloads the presenter's lists on every emission, whatever the value; it throws
 * NullPointerException if presenter has not been injected yet.
 */
package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

final class MainLongConsumerA implements Consumer {
  private final MainActivity activity;

  private MainLongConsumerA(MainActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(MainActivity activity) {
    return new MainLongConsumerA(activity);
  }

  @Override
  public void accept(Object value) {
    activity.presenter.loadLists();
  }
}
