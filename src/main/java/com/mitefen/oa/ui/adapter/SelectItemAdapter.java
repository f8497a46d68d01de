/*
 * Shows image URLs in a grid and is used by MediaGridAdapter for each post's photos.
 * BaseListAdapter holds the items and calls bindItem, which sets the URL on the cell's binding.
 */
package com.mitefen.oa.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.databinding.ItemImageGridBinding;

import java.util.List;

public class SelectItemAdapter extends BaseListAdapter {

    public SelectItemAdapter(List list) {
        super(list);
    }

    /**
     * executePendingBindings applies the new URL during this bind rather than on the next frame.
     */
    @Override
    protected void bindItem(BindingViewHolder holder, int position) {
        ((ItemImageGridBinding)holder.getBinding()).setImageUrl((String)items.get(holder.getAdapterPosition()));
        ((ItemImageGridBinding)holder.getBinding()).executePendingBindings();
    }

    @Override
    public BindingViewHolder<ItemImageGridBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemImageGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
