package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

final class MainShopListErrorConsumer implements Consumer {
  /**
   * Stateless, so one shared instance suffices. The Throwable is handled with no activity
   * reference.
   */
  private static final MainShopListErrorConsumer INSTANCE = new MainShopListErrorConsumer();

  private MainShopListErrorConsumer() {}

  public static Consumer create() {
    return INSTANCE;
  }

  @Override
  public void accept(Object value) {
    MainShopListActivity.access$1800((Throwable) value);
  }
}
