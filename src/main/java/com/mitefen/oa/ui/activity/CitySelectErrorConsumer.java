package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

final class CitySelectErrorConsumer implements Consumer {
  /**
   * A single shared instance is enough because showLocateError takes only the throwable and no
   * activity.
   */
  private static final CitySelectErrorConsumer INSTANCE = new CitySelectErrorConsumer();

  private CitySelectErrorConsumer() {
  }

  public static Consumer create() {
    return INSTANCE;
  }

  @Override
  public void accept(Object error) {
    CitySelectActivity.showLocateError((Throwable)error);
  }
}
