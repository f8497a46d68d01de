/*
 * One shared, stateless error consumer; it ignores the error value and shows the same short toast
 * every time.
 */
package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;
import com.mitefen.oa.utils.ToastUtils;

final class MainErrorConsumer implements Consumer {
  private static final MainErrorConsumer INSTANCE = new MainErrorConsumer();

  private MainErrorConsumer() {}

  public static Consumer create() {
    return INSTANCE;
  }

  @Override
  public void accept(Object value) {
    ToastUtils.showShortToast("定位失败~~~");
  }
}
