package com.mitefen.oa.ui.activity;

import android.view.View;
import com.mitefen.oa.databinding.LayoutShopSingleChoiceListBinding;
import com.mitefen.oa.ui.adapter.ItemActionListener;
import com.mitefen.oa.ui.adapter.SelectableAdapter;

/**
 * Binds one adapter and one list binding at creation, so every item click from this listener
 * reaches ShopActivity.onSecondItemClick with that same pair.
 */
final class ShopSecondItemClickListener
  implements ItemActionListener
{
  private final ShopActivity activity;
  private final SelectableAdapter adapter;
  private final LayoutShopSingleChoiceListBinding item;

  private ShopSecondItemClickListener(ShopActivity paramShopActivity, SelectableAdapter paramSelectableAdapter, LayoutShopSingleChoiceListBinding paramLayoutShopSingleChoiceListBinding)
  {
    this.activity = paramShopActivity;
    this.adapter = paramSelectableAdapter;
    this.item = paramLayoutShopSingleChoiceListBinding;
  }

  public static ItemActionListener create(ShopActivity paramShopActivity, SelectableAdapter paramSelectableAdapter, LayoutShopSingleChoiceListBinding paramLayoutShopSingleChoiceListBinding)
  {
    return new ShopSecondItemClickListener(paramShopActivity, paramSelectableAdapter, paramLayoutShopSingleChoiceListBinding);
  }

  @Override
  public void onItemClick(View paramView, int position, Object paramObject)
  {
    // The item object is cast to String, so a non-String item throws ClassCastException; position
    // passes through unchanged.
    ShopActivity.onSecondItemClick(this.activity, this.adapter, this.item, paramView, position, (String)paramObject);
  }
}
