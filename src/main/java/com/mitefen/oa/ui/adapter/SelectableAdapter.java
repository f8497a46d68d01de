/*
 * Single-choice list of strings shown through data binding, where the row at selectedPosition is
 * drawn checked. Each bind attaches an ItemClickListener for that row. That listener reads
 * listener2, selectedPosition and items directly, so these stay package-private.
 */
package com.mitefen.oa.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.databinding.DialogSingleCenterTextItemBinding;

import java.util.List;

public class SelectableAdapter extends BaseListAdapter<DialogSingleCenterTextItemBinding, String> {

    ItemActionListener<String> listener2;
    /**
     * Defaults to 0, so the first row is checked until setSelectedPosition is called. A new value
     * shows only when rows are bound again.
     */
    int selectedPosition;

    public SelectableAdapter(List<String> items) {
        super(items);
    }

    @Override
    public BindingViewHolder<DialogSingleCenterTextItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(DialogSingleCenterTextItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void bindItem(BindingViewHolder<DialogSingleCenterTextItemBinding> holder, int position) {
        // The row index comes from the holder instead of the position argument, and that same
        // index is passed to the click listener.
        int p =holder.getPosition();
        holder.getBinding().setText(items.get(p));
        holder.getBinding().getRoot().setOnClickListener(ItemClickListener.create(this, p, holder));
        if(selectedPosition == p){
            holder.getBinding().setChecked(true);
        }else{
            holder.getBinding().setChecked(false);
        }
    }

    public void setListener(ItemActionListener<String> listener) {
        this.listener2 = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
