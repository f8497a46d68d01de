/*
 * Handles one tap in the chain-scale list: moves the selection mark, shows the scale, shows or
 * hides the main-shop row by the picked value, scrolls to the bottom, stores the scale in the
 * draft and then closes the dialog.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;
import com.mitefen.oa.databinding.LayoutShopSingleChoiceListBinding;
import com.mitefen.oa.ui.adapter.ItemActionListener;
import com.mitefen.oa.ui.adapter.SelectableAdapter;
import android.text.TextUtils;

/**
 * Binds one adapter and one list binding at creation, so every item click from this listener
 * marks the picked chain scale in that same pair and stores it in the draft.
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
  public void onItemAction(View paramView, int position, Object paramObject)
  {
    String value = (String)paramObject;
    this.adapter.setSelectedPosition(position);
    this.item.list.getAdapter().notifyDataSetChanged();
    this.activity.binding.tvScale.setText(value);
    // An empty value, 无, 单店 or 全国主店 hides the main-shop row; any other scale shows it.
    if (!TextUtils.isEmpty(value) && !value.equals("无") && !value.equals("单店")
        && !value.equals("全国主店")) {
      this.activity.binding.layoutMainShop.setVisibility(View.VISIBLE);
    } else {
      this.activity.binding.layoutMainShop.setVisibility(View.GONE);
    }
    // The scroll is posted with a 300 ms delay, so it runs on the view's queue after this handler
    // and the visibility change, reaching the bottom of the resized form.
    this.activity.binding.scrollView.postDelayed(
        () -> this.activity.binding.scrollView.fullScroll(View.FOCUS_DOWN), 300);
    // The scale is written through setRegion inside a Realm transaction; unlike the grade
    // listener, the dialog closes only after the commit.
    this.activity.realm.beginTransaction();
    this.activity.shopDraft.setRegion(value);
    this.activity.realm.commitTransaction();
    this.activity.scaleDialog.dismiss();
  }
}
