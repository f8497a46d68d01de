package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.ui.adapter2.OnCustomerClickListener;

final class ShopCheckCustomerListener
  implements OnCustomerClickListener
{
  private final ShopCheckActivity activity;

  private ShopCheckCustomerListener(ShopCheckActivity paramShopCheckActivity)
  {
    this.activity = paramShopCheckActivity;
  }

  public static OnCustomerClickListener create(ShopCheckActivity paramShopCheckActivity)
  {
    return new ShopCheckCustomerListener(paramShopCheckActivity);
  }

  @Override
  public void onCustomerClick(CustomerBean paramCustomerBean)
  {
    // The bean is passed on without a null check, so a null customer reaches the handler as is.
    ShopCheckActivity.onCustomerClick(this.activity, paramCustomerBean);
  }
}
