/*
 * Binds customer shops into an indexed list from the indexablerv library. The library calls the
 * title methods for each index header and the content methods for each shop. Headers show the
 * index title. Content rows receive the shop together with a checked flag, which is true only for
 * the shop whose id equals selectedId.
 */
package com.mitefen.oa.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.databinding.BrandIndexItemBinding;
import com.mitefen.oa.databinding.ItemShopIndexBinding;

import me.yokeyword.indexablerv.IndexableAdapter;

public class IndexedCityAdapter extends IndexableAdapter<CustomerBean> {

    /**
     * Shop id of the checked row, 0 until set. Setting it does not refresh any row, so rows that
     * are already bound keep their state until they are bound again.
     */
    private long selectedId = 0;

    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        return new CityHeaderViewHolder(
                BrandIndexItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new CityItemViewHolder(
                ItemShopIndexBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((CityHeaderViewHolder)holder).bind(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CustomerBean entity) {
        CityItemViewHolder customerItemViewHolder = (CityItemViewHolder) holder;
        // The check runs on every bind, so a reused holder loses the check mark when it is bound
        // to a different shop.
        if(entity.getShopId() == selectedId){
            customerItemViewHolder.bind(entity, true);
        } else {
            customerItemViewHolder.bind(entity, false);
        }

    }

    /**
     * Holder for an index header; bind only sets its text.
     */
    class CityHeaderViewHolder extends RecyclerView.ViewHolder {

        private BrandIndexItemBinding binding;

        public CityHeaderViewHolder(BrandIndexItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String indexTitle) {
            binding.setText(indexTitle);
        }
    }

    /**
     * Holder for a shop row. Both the shop and the checked flag go to the binding, and the layout
     * decides how they appear.
     */
    class CityItemViewHolder extends RecyclerView.ViewHolder {

        private ItemShopIndexBinding binding;

        public CityItemViewHolder(ItemShopIndexBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CustomerBean entity, boolean isCheck) {
            binding.setCustomer(entity);
            binding.setChecked(isCheck);
        }
    }
}
