/*
 * A single shared instance, holding no state, for the registration result in
 * LoginPresenter.verify. The value is still cast to Response2, so a value of any other type throws
 * ClassCastException.
 */
package com.mitefen.oa.presenter;

import com.mitefen.oa.net.Response2;

import io.reactivex.functions.Consumer;

final class NoopSuccessConsumer implements Consumer {
  private static final NoopSuccessConsumer INSTANCE = new NoopSuccessConsumer();

  private NoopSuccessConsumer() {
  }

  public static Consumer getInstance() {
    return INSTANCE;
  }

  @Override
  public void accept(Object value) {
    Response2<Object> objectResponse2 = (Response2<Object>) value;
    // the registration result is not used
    if (objectResponse2.isSuccess()) {
    }
  }
}
