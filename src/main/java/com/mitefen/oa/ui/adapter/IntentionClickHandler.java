/*
 * Handles taps on a history row's delete icon. It reads the holder's adapter position at click
 * time and passes the row view, that position and the row's string to the adapter's
 * IntentionSelectListener.
 */
package com.mitefen.oa.ui.adapter;

import android.view.View;

import com.mitefen.oa.adapter.BindingViewHolder;

final class IntentionClickHandler implements View.OnClickListener {
  private final IntentionAdapter adapter;
  private final BindingViewHolder holder;

  private IntentionClickHandler(IntentionAdapter adapter, BindingViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  public static View.OnClickListener create(IntentionAdapter adapter, BindingViewHolder holder) {
    return new IntentionClickHandler(adapter, holder);
  }

  @Override
  public void onClick(View v) {
    // The position is read at click time so that changes to the list after binding are taken into
    // account. It is negative (NO_POSITION) while the holder is being removed or the adapter is
    // refreshing, and the click is then dropped. The cast below relies on IntentionAdapter
    // installing this handler only for that listener type.
    int position = holder.getAdapterPosition();
    if (position < 0) {
      return;
    }
    ((IntentionAdapter.IntentionSelectListener) adapter.listener).onItemDelete(holder.itemView, position, (String)(adapter.items.get(position)));
  }
}
