package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.SelectDialog;
import java.util.List;

final class ShopListChangeListener
  implements SelectDialog.OnConfirmListener
{
  private final ShopActivity activity;

  private ShopListChangeListener(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static SelectDialog.OnConfirmListener create(ShopActivity paramShopActivity)
  {
    return new ShopListChangeListener(paramShopActivity);
  }

  @Override
  public void onListChanged(List paramList)
  {
    // SelectDialog supplies a raw List, which is handed on uncast, so this class does not check
    // the element types.
    ShopActivity.onListChanged(this.activity, paramList);
  }
}
