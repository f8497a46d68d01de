package com.mitefen.oa.ui.adapter;

import android.view.View;

import com.mitefen.oa.adapter.BindingViewHolder;

/**
 * Sends a row click to the adapter's listener with the row view, holder.getAdapterPosition() and
 * the item at that index.
 */
final class BindingClickListener implements View.OnClickListener {

    private final BaseListAdapter adapter;

    private final BindingViewHolder holder;

    private BindingClickListener(BaseListAdapter adapter, BindingViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public static View.OnClickListener create(BaseListAdapter adapter, BindingViewHolder holder) {
        return new BindingClickListener(adapter, holder);
    }

    @Override
    public void onClick(View v) {
        // A row already removed from the adapter has no position, and its click is dropped.
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        adapter.listener.onItemAction(holder.itemView, position, adapter.items.get(position));
    }
}
