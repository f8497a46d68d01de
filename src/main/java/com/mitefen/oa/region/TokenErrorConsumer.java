/*
 * RxJava error consumer for the token request that ignores the throwable and reports plain
 * failure, with no message, to the callback when one is given.
 */
package com.mitefen.oa.region;

import com.mitefen.oa.net.ResultCallback;

import io.reactivex.functions.Consumer;

final class TokenErrorConsumer implements Consumer {
  private final ResultCallback callback;

  private TokenErrorConsumer(ResultCallback callback) {
    this.callback = callback;
  }

  public static Consumer create(ResultCallback callback) {
    return new TokenErrorConsumer(callback);
  }

  @Override
  public void accept(Object throwable) {
    if(callback != null){
      callback.onResult(false,null);
    }
  }
}
