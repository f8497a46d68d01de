/*
 * Shows a fixed location-failure toast for any error it receives, without reading the error; one
 * stateless shared instance serves every caller.
 */
package com.mitefen.oa.ui.activity;

import io.reactivex.functions.Consumer;
import com.mitefen.oa.utils.ToastUtils;

final class ShopCheckErrorConsumer
  implements Consumer
{
  private static final ShopCheckErrorConsumer INSTANCE = new ShopCheckErrorConsumer();

  private ShopCheckErrorConsumer() {}

  public static Consumer getInstance()
  {
    return INSTANCE;
  }

  @Override
  public void accept(Object paramObject)
  {
    ToastUtils.showShortToast("定位失败~~~");
  }
}
