/*
 * Data-bound list of SalonBean search results, where each row's binding gets the store at the
 * holder's position.
 */
package com.mitefen.oa.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.bean.SalonBean;
import com.mitefen.oa.databinding.ItemStoreSearchBinding;

import java.util.List;

public class SimpleAdapter extends BaseListAdapter<ItemStoreSearchBinding, SalonBean>{

    public SimpleAdapter(List<SalonBean> items) {
        super(items);
    }

    @Override
    public BindingViewHolder<ItemStoreSearchBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemStoreSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void bindItem(BindingViewHolder<ItemStoreSearchBinding> holder, int position) {
        holder.getBinding().setStore(items.get(holder.getPosition()));
        // Runs the binding now instead of on the next frame, so a recycled row shows the new store
        // at once rather than briefly showing the previous one.
        holder.getBinding().executePendingBindings();
    }

}
