/*
 * Shows an EmptyBean row as the inflated ShopCheckBtnBinding layout, whose only job is to pass
 * taps on its addShopLayout view to the listener given to the constructor.
 */
package com.mitefen.oa.ui.adapter2;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.bean.EmptyBean;
import com.mitefen.oa.databinding.ShopCheckBtnBinding;

import me.drakeet.multitype.ItemViewBinder;

public class ClickableItemBinder extends ItemViewBinder<EmptyBean, BindingViewHolder<ShopCheckBtnBinding>> {
    /**
     * Set once in the constructor and handed to every row this binder binds, so all such rows
     * report to the same listener.
     */
    private View.OnClickListener clickListener;

    public ClickableItemBinder(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    protected BindingViewHolder<ShopCheckBtnBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingViewHolder<>(ShopCheckBtnBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingViewHolder<ShopCheckBtnBinding> holder, @NonNull EmptyBean item) {
        // Set on every bind, so a recycled holder always carries this listener.
        holder.getBinding().addShopLayout.setOnClickListener(clickListener);
    }
}
