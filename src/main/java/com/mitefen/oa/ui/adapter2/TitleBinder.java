/*
 * Shows a ValueBean as a single-line title row by copying its value into the tvTitle view of the
 * inflated ItemTitleBinding layout.
 */
package com.mitefen.oa.ui.adapter2;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.bean.ValueBean;
import com.mitefen.oa.databinding.ItemTitleBinding;

import me.drakeet.multitype.ItemViewBinder;

public class TitleBinder extends ItemViewBinder<ValueBean, BindingViewHolder<ItemTitleBinding>> {
    @NonNull
    @Override
    protected BindingViewHolder<ItemTitleBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingViewHolder<>(ItemTitleBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingViewHolder<ItemTitleBinding> holder, @NonNull ValueBean item) {
        // No formatting is applied; whatever getValue returns is passed straight to setText.
        holder.getBinding().tvTitle.setText(item.getValue());
    }
}
