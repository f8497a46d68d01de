/*
 * A single shared instance, holding no state, that receives errors from the registration request
 * in LoginPresenter.verify, so they never reach RxJava's default error handler.
 */
package com.mitefen.oa.presenter;

import io.reactivex.functions.Consumer;

final class NoopErrorConsumer implements Consumer {
  private static final NoopErrorConsumer INSTANCE = new NoopErrorConsumer();

  private NoopErrorConsumer() {
  }

  public static Consumer getInstance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object value) {
    // registration errors are ignored
  }
}
