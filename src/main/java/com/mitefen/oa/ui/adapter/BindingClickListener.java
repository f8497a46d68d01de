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
        // The index from holder.getAdapterPosition() must be a valid index into items, or get
        // throws.
        adapter.listener.onItemAction(holder.itemView, holder.getAdapterPosition(), adapter.items.get(holder.getAdapterPosition()));
    }
}
