/*
 * Shows customer shops in a RecyclerView, with an optional search-header row at the top and an
 * optional bottom-tips footer. Callers fill it through setItems, which replaces the data, or
 * appendItems, which adds data and decides whether the footer may show. The header and footer
 * shift positions, so getItemCount, getItemViewType and onBindViewHolder must all apply the same
 * conditions. Each item row loads the shop logo with Glide, lets an optional bind listener add its
 * own bindings, and is tagged with its data index so that the shared onClick can find the tapped
 * customer.
 */
package com.mitefen.oa.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.mitefen.oa.R;
import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.databinding.CustomerItemBinding;
import com.mitefen.oa.databinding.HeaderSearchListBinding;
import com.mitefen.oa.databinding.ViewBottomTipsBinding;

import java.util.ArrayList;
import java.util.List;

public class CustomerAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> implements View.OnClickListener {

    /**
     * Called after the name and logo are set, so the caller can fill further views of the item
     * row.
     */
    public interface CustomerBindListener {
        void onBindItem(CustomerItemBinding binding, CustomerBean customerBean);
    }

    private List<CustomerBean> items;
    /**
     * When true, adapter position 0 is the header and the data index is the position minus 1.
     */
    private boolean showHeader = false;
    /**
     * Only appendItems sets this, and the footer appears only while more than 20 items are loaded.
     */
    private boolean showFooter = false;
    private Context context;
    /**
     * Shown in the header's totalText view on each header bind.
     */
    private String keyword;
    private CustomerClickListener itemClickListener;
    private CustomerBindListener bindListener;

    public interface CustomerClickListener {
        void onItemClick(int index, CustomerBean item);
    }

    public CustomerAdapter(Context context) {
        items = new ArrayList<>();
        this.context = context;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    /**
     * Replaces the contents but leaves showFooter as it was. The elements are copied into the
     * adapter's own list, so later changes to the argument do not reach the adapter.
     */
    public void setItems(List<CustomerBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * The flag applies to the whole list. For example, show=true with 25 items in total adds a
     * footer row, while show=true with 15 items adds none.
     */
    public void appendItems(List<CustomerBean> items, boolean show) {
        showFooter = show;
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setBindListener(CustomerBindListener bindListener) {
        this.bindListener = bindListener;
    }

    public void setItemClickListener(CustomerClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder bindingViewHolder;
        // These view types match getItemViewType: 0 is the header, 2 is the footer, and any other
        // value is an item row.
        if(viewType == 0) {
            HeaderSearchListBinding headerSearchListBinding = HeaderSearchListBinding.inflate(LayoutInflater.from(context), parent, false);
            bindingViewHolder = new BindingViewHolder(headerSearchListBinding);
        } else if(viewType == 2) {
            ViewBottomTipsBinding viewBottomTipsBinding = ViewBottomTipsBinding.inflate(LayoutInflater.from(context), parent, false);
            bindingViewHolder = new BindingViewHolder(viewBottomTipsBinding);

        } else {
            CustomerItemBinding customerItemBinding = CustomerItemBinding.inflate(LayoutInflater.from(context), parent, false);
            bindingViewHolder = new BindingViewHolder(customerItemBinding);
        }
        return  bindingViewHolder;

    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ViewDataBinding> receiverHolder, int position) {
        // The branch order mirrors getItemViewType, so each cast below matches the binding created
        // for this position.
        if(showHeader && position == 0){
            HeaderSearchListBinding headerSearchListBinding = (HeaderSearchListBinding) receiverHolder.getBinding();
            headerSearchListBinding.totalText.setText(keyword);
        } else if(showFooter && items.size() > 20 && position == getItemCount() - 1) {
            ViewBottomTipsBinding viewBottomTipsBinding = (ViewBottomTipsBinding) receiverHolder.getBinding();
        } else {
            // Converts the adapter position to a data index. With the header shown, position 1
            // maps to items.get(0).
            if(showHeader) {
                position -= 1;
            }
            CustomerItemBinding binding = (CustomerItemBinding) receiverHolder.getBinding();
            CustomerBean customer = items.get(position);
            binding.tvName.setText(customer.getShopName());
            Glide.with(context)
                    .load(customer.getFrontPath())
                    .placeholder(R.drawable.ic_default_salon_photo)
                    .into(binding.ivLogo);
            if (bindListener != null) {
                bindListener.onBindItem(binding, customer);
            }
            // The tag holds the data index, already shifted for the header, and onClick reads it
            // back.
            binding.getRoot().setTag(position);
            binding.getRoot().setOnClickListener(this);
            // Only the first data item shows viewTop. The else branch hides it again because
            // holders are reused.
            if(items.size() > 0 && position == 0){
                binding.viewTop.setVisibility(View.VISIBLE);
            } else {
                binding.viewTop.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        if(showHeader && position == 0){
            return 0;
        } else if(showFooter && items.size() > 20 && position == getItemCount() - 1){
            return  2;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // The header and the footer each add one row on top of the data count.
        int size = items.size();
        if (showHeader) {
            size += 1;
        }
        if (showFooter && items.size() > 20) {
            size += 1;
        }
        return size;
    }

    /**
     * Counts data items only, without the header and footer rows.
     */
    public int getDataSize() {
        return items.size();
    }


    @Override
    public void onClick(View v) {
        // Ignores a click whose tag is missing or outside the current list, for example index 30
        // after setItems shrank the list to 10.
        Integer index = (Integer) v.getTag();
        if (index == null || index < 0 || index >= items.size()) return;

        CustomerBean item = items.get(index);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(index, item);
        }
    }
}
