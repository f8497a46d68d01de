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
  public void onConfirm(List paramList)
  {
    // SelectDialog supplies a raw List, which is taken uncast, so this class does not check
    // the element types. Only a non-empty selection is written to the draft.
    this.activity.categories.clear();
    this.activity.categories.addAll(paramList);
    if (this.activity.categories.size() <= 0) {
      this.activity.binding.tvCategory.setText("");
    } else {
      this.activity.binding.tvCategory.setText(this.activity.joinCategories(this.activity.categories));
      this.activity.realm.beginTransaction();
      this.activity.shopDraft.setTags(this.activity.categories);
      this.activity.realm.commitTransaction();
    }
  }
}
