package com.mitefen.oa.ui.activity;

final class ShopPickerListener
  implements cn.jeesoft.widget.pickerview.a_2
{
  private final ShopActivity activity;

  private ShopPickerListener(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static cn.jeesoft.widget.pickerview.a_2 create(ShopActivity paramShopActivity)
  {
    return new ShopPickerListener(paramShopActivity);
  }

  /**
   * The three option indexes reach ShopActivity.onPickerSelected in the same order they arrive
   * here.
   */
  @Override
  public void a(int option1, int option2, int option3)
  {
    ShopActivity.onPickerSelected(this.activity, option1, option2, option3);
  }
}
