/*
 * Shows a caller-supplied list in a RecyclerView through data-binding rows, leaving each subclass
 * to fill a row in bindItem. After each bind, the row gets a click handler only if a listener is
 * set by then, so rows bound before setOnItemClickListener stay unclickable until they are bound
 * again. setItems, addItems and removeItem change the constructor's list in place and send the
 * matching RecyclerView change notifications.
 */
package com.mitefen.oa.ui.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.mitefen.oa.adapter.BindingViewHolder;

import java.util.List;

public abstract class BaseListAdapter<T extends ViewDataBinding, M> extends RecyclerView.Adapter<BindingViewHolder<T>> {

    protected List<M> items;

    protected ItemActionListener<M> listener;

    public BaseListAdapter(List<M> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<T> holder, int position) {
        bindItem(holder, position);

        if (listener != null) {
            holder.itemView.setOnClickListener(BindingClickListener.create(this, holder));
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setItems(List<M> newItems) {
        // A null current list or a null argument makes the call do nothing.
        if (items != null && newItems != null) {
            // Filling an empty list is sent as a range insert from 0, e.g. 5 items give
            // notifyItemRangeInserted(0, 5); replacing a non-empty list redraws everything.
            if (items.isEmpty()) {
                items.addAll(newItems);
                notifyItemRangeInserted(0, newItems.size());
            } else {
                items.clear();
                items.addAll(newItems);
                notifyDataSetChanged();
            }
        }
    }

    public void addItems(List<M> moreItems) {
        if(items != null && moreItems != null){
            final int oldSize = items.size();
            items.addAll(moreItems);
            // The insert starts at the old end, e.g. 10 rows plus 3 more gives
            // notifyItemRangeInserted(10, 3).
            notifyItemRangeInserted(oldSize,moreItems.size());
        }

    }

    public M removeItem(int position) {
        M selected = null;
        if (items != null && items.size() > position && position >= 0) {
            selected = items.remove(position);
        }
        notifyItemRemoved(position);
        return selected;
    }

    public void setOnItemClickListener(ItemActionListener<M> listener) {
        this.listener = listener;
    }

    protected abstract void bindItem(BindingViewHolder<T> holder, int position);
}
