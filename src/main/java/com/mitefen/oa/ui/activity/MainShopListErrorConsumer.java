package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;
import com.mitefen.oa.utils.ToastUtils;

/**
 * One shared, stateless error consumer; it ignores the error value and shows the same short toast
 * each time.
 */
final class MainShopListErrorConsumer implements Consumer {
  private static final MainShopListErrorConsumer INSTANCE = new MainShopListErrorConsumer();

  private MainShopListErrorConsumer() {}

  public static Consumer create() {
    return INSTANCE;
  }

  @Override
  public void accept(Object value) {
    ToastUtils.showShortToast("定位失败~~~");
  }
}
