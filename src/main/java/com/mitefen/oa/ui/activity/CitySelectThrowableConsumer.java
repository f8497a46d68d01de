package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;

final class CitySelectThrowableConsumer implements Consumer {
  /**
   * Holds no activity, so one instance is shared. Errors go to the static logError.
   */
  private static final CitySelectThrowableConsumer INSTANCE = new CitySelectThrowableConsumer();

  private CitySelectThrowableConsumer() {
  }

  public static Consumer create() {
    return INSTANCE;
  }

  @Override
  public void accept(Object error) {
    CitySelectActivity.logError((Throwable)error);
  }
}
