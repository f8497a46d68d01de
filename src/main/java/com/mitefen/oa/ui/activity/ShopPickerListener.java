/*
 * Records the township wheel position as the picker turns, so the confirm click can later read
 * townshipIndex from the activity to pick the township text.
 */
package com.mitefen.oa.ui.activity;

final class ShopPickerListener
  implements cn.jeesoft.widget.pickerview.OnOptionChangedListener
{
  private final ShopActivity activity;

  private ShopPickerListener(ShopActivity paramShopActivity)
  {
    this.activity = paramShopActivity;
  }

  public static cn.jeesoft.widget.pickerview.OnOptionChangedListener create(ShopActivity paramShopActivity)
  {
    return new ShopPickerListener(paramShopActivity);
  }

  /**
   * Only the first option index is kept, as the picked township.
   */
  @Override
  public void onOptionChanged(int option1, int option2, int option3)
  {
    // The index later goes to townships.get, so it must lie within that list's range.
    this.activity.townshipIndex = option1;
  }
}
