/*
 * Lists search-history strings and offers a delete action on each row. BaseListAdapter holds the
 * items and the listener. bindItem sets the row text. Only when the listener implements
 * IntentionSelectListener does it connect the delete icon to an IntentionClickHandler, which
 * reports the row back through that listener.
 */
package com.mitefen.oa.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.databinding.SearchHistoryBinding;

import java.util.List;

public class IntentionAdapter extends BaseListAdapter {

    /**
     * Narrows ItemActionListener to String items, adding the delete icon's action;
     * IntentionClickHandler casts the listener to this type.
     */
    public interface IntentionSelectListener extends ItemActionListener<String> {
        void onItemDelete(View view, int position, String item);
    }

    public IntentionAdapter(List list) {
        super(list);
    }

    @Override
    public BindingViewHolder<SearchHistoryBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(SearchHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void bindItem(BindingViewHolder holder, int position) {
        ((SearchHistoryBinding)holder.getBinding()).setText((String)items.get(holder.getAdapterPosition()));

        // With a plain ItemActionListener, or with no listener at all, this bind attaches no
        // handler to the delete icon.
        if (listener != null && listener instanceof IntentionSelectListener) {
            ((SearchHistoryBinding)holder.getBinding()).deleteIcon.setOnClickListener(IntentionClickHandler.create(this, holder));
        }
    }
}
