/*
 * Holds a generated data binding inside a RecyclerView view holder, using the binding's root as
 * the item view so adapters can get the binding back later.
 */
package com.mitefen.oa.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder
{
    private T binding;

    public BindingViewHolder( T binding )
    {
        super( binding.getRoot() );
        this.binding = binding;
    }

    public T getBinding()
    {
        return binding;
    }
}
