/*
 * RxJava error consumer for StoreDetailActivity that calls showSaveResult(false, null) for any
 * error it receives, without reading the throwable.
 */
package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

final class StoreDetailErrorConsumer implements Consumer {
  private final StoreDetailActivity activity;

  private StoreDetailErrorConsumer(StoreDetailActivity activity) {
    this.activity = activity;
  }

  public static Consumer create(StoreDetailActivity activity) {
    return new StoreDetailErrorConsumer(activity);
  }

  @Override
  public void accept(Object error) {
    activity.showSaveResult(false, null);
  }
}
