/*
 * Click handler for one row of SelectableAdapter, created per bind with the row's position and
 * holder. A click reports the row's item to the adapter's listener, then flips the checked state
 * if the row is the adapter's selected position and clears it otherwise. Nothing happens while no
 * listener is set.
 */
package com.mitefen.oa.ui.adapter;

import android.view.View;

import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.databinding.DialogSingleCenterTextItemBinding;

final class ItemClickListener implements View.OnClickListener{

    private final SelectableAdapter adapter;
    private final int position;
    private final BindingViewHolder holder;

    private ItemClickListener(SelectableAdapter adapter, int position, BindingViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public static View.OnClickListener create(SelectableAdapter adapter, int position, BindingViewHolder holder) {
        return new ItemClickListener(adapter, position, holder);
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener2 != null) {
            adapter.listener2.onItemAction(view, position, adapter.items.get(position));
            if(adapter.selectedPosition == position){
                // The holder is raw-typed, so its binding is cast to the row binding type that
                // SelectableAdapter creates.
                if(((DialogSingleCenterTextItemBinding)holder.getBinding()).isChecked()){
                    ((DialogSingleCenterTextItemBinding)holder.getBinding()).setChecked(false);
                }else{
                    ((DialogSingleCenterTextItemBinding)holder.getBinding()).setChecked(true);
                }
            }else{
                ((DialogSingleCenterTextItemBinding)holder.getBinding()).setChecked(false);
            }
        }


    }

}
