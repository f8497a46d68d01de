/*
 * Decides where a tapped customer in the shop check list leads, by the bean's owner type, and
 * hands the shop id to the matching activity method.
 */
package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.ui.adapter2.CustomerBinder.OnCustomerClickListener;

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
    // Customers of status 3, 4 or 5 open the store detail, the others the shop page. The bean is
    // not null-checked.
    int status = paramCustomerBean.getOwnerType();
    if (status != 3 && status != 4 && status != 5) {
      this.activity.openShopById(paramCustomerBean.getShopId());
    } else {
      // Only the store detail also receives the bean's distance; owner type 4 calls
      // openStoreDetail(shopId, distance), while type 2 calls openShopById(shopId).
      this.activity.openStoreDetail(paramCustomerBean.getShopId(), paramCustomerBean.getDistance());
    }
  }
}
