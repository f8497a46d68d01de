/*
 * Shows a row of category filter tabs and highlights one of them. BaseListAdapter supplies the
 * item list and calls bindItem. bindItem sets the tab title; for the tab at selectedPosition it
 * shows the indicator and uses the highlight color, and it hides the indicator and greys out the
 * title on every other tab.
 */
package com.mitefen.oa.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mitefen.oa.R;
import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.bean.CategoryBean;
import com.mitefen.oa.databinding.FilterItemBinding;

import java.util.List;

public class FilterTabAdapter extends BaseListAdapter<FilterItemBinding, CategoryBean> {

    /**
     * Adapter position of the highlighted tab; it defaults to the first tab.
     */
    private int selectedPosition = 0;

    public FilterTabAdapter(List<CategoryBean> list) {
        super(list);
    }

    @Override
    public BindingViewHolder<FilterItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so layout parameters declared on the item's root
        // in XML are not applied.
        return new BindingViewHolder<>(FilterItemBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position) {
        ((FilterItemBinding)holder.getBinding()).setTitle(items.get(holder.getAdapterPosition()).getName());

        // Both branches set visibility and color because a reused holder may still show the
        // previous tab's state.
        if (selectedPosition == holder.getAdapterPosition()) {
            ((FilterItemBinding) holder.getBinding()).setVisible(true);
            ((FilterItemBinding) holder.getBinding()).tvTitle.setTextColor(ContextCompat.getColor(((FilterItemBinding) holder.getBinding()).tvTitle.getContext(), R.color.media_filter_text));
        } else {
            ((FilterItemBinding) holder.getBinding()).setVisible(false);
            ((FilterItemBinding) holder.getBinding()).tvTitle.setTextColor(ContextCompat.getColor(((FilterItemBinding) holder.getBinding()).tvTitle.getContext(), R.color.gray_theme_text));

        }
        ((FilterItemBinding) holder.getBinding()).executeBindings();
    }

    /**
     * Only stores the index and does not notify the adapter, so the caller must refresh the list
     * for the highlight to move.
     */
    public void setSelectedPosition(int position){
        selectedPosition = position;
    }
}
