/*
 * Handles one tap in the grade list: moves the selection mark, redraws the list, shows the grade
 * on the form, closes the dialog and then saves the grade.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;
import com.mitefen.oa.databinding.LayoutShopSingleChoiceListBinding;
import com.mitefen.oa.ui.adapter.ItemActionListener;
import com.mitefen.oa.ui.adapter.SelectableAdapter;

/**
 * Binds one adapter and one list binding at creation, so every item click from this listener
 * marks the picked grade in that same pair and stores it in the draft.
 */
final class ShopItemClickListener
  implements ItemActionListener
{
  private final ShopActivity activity;
  private final SelectableAdapter adapter;
  private final LayoutShopSingleChoiceListBinding item;

  private ShopItemClickListener(ShopActivity paramShopActivity, SelectableAdapter paramSelectableAdapter, LayoutShopSingleChoiceListBinding paramLayoutShopSingleChoiceListBinding)
  {
    this.activity = paramShopActivity;
    this.adapter = paramSelectableAdapter;
    this.item = paramLayoutShopSingleChoiceListBinding;
  }

  public static ItemActionListener create(ShopActivity paramShopActivity, SelectableAdapter paramSelectableAdapter, LayoutShopSingleChoiceListBinding paramLayoutShopSingleChoiceListBinding)
  {
    return new ShopItemClickListener(paramShopActivity, paramSelectableAdapter, paramLayoutShopSingleChoiceListBinding);
  }

  @Override
  public void onItemAction(View paramView, int position, Object paramObject)
  {
    // The item must be a String; any other type throws ClassCastException before anything changes.
    String value = (String)paramObject;
    this.adapter.setSelectedPosition(position);
    // Setting the position alone does not redraw the rows, so the list's adapter is told the data
    // changed.
    this.item.list.getAdapter().notifyDataSetChanged();
    this.activity.binding.tvGrade.setText(value);
    this.activity.gradeDialog.dismiss();
    // Realm requires writes to stored objects to run inside a transaction, so setMemo sits between
    // begin and commit; the grade is kept in the memo field.
    this.activity.realm.beginTransaction();
    this.activity.shopDraft.setMemo(value);
    this.activity.realm.commitTransaction();
  }
}
