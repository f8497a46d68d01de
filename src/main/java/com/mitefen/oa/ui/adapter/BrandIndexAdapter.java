/*
 * Feeds an indexable brand list that groups brands under index headers, with one binding layout
 * for header rows and another for brand rows. Each bound brand row is checked, and its check icon
 * shown, only when its id equals the stored selectedBrandId. The id is set from outside, and rows
 * already bound change only when they are bound again.
 */
package com.mitefen.oa.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.oa.bean.Brand;
import com.mitefen.oa.databinding.BrandIndexItemBinding;
import com.mitefen.oa.databinding.ItemBrandBinding;

import me.yokeyword.indexablerv.IndexableAdapter;

public class BrandIndexAdapter extends IndexableAdapter<Brand> {

    /**
     * Stays 0 until set, so before that only a brand whose id is 0 is shown checked.
     */
    private int selectedBrandId;

    private String letter;

    public void setSelectedBrandId(int selectedBrandId) {
        this.selectedBrandId = selectedBrandId;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        return new SectionViewHolder(BrandIndexItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new BrandViewHolder(ItemBrandBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // Section rows are created by onCreateTitleViewHolder, so the cast holds for them.
        SectionViewHolder sectionHolder = (SectionViewHolder) holder;
        sectionHolder.bindSection(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Brand brand) {
        BrandViewHolder brandHolder = (BrandViewHolder) holder;
        // The row is reset to unchecked before it is bound, and the branch below then sets the
        // final state.
        brandHolder.binding.setChecked(false);
        brandHolder.bindBrand(brand);
        // The brand id passes through Integer.valueOf and is unboxed for the int comparison, e.g.
        // selectedBrandId 12 and a brand id of 12 mark that row.
        if(selectedBrandId == Integer.valueOf(brand.getBrandId())){
            brandHolder.binding.setChecked(true);
            brandHolder.binding.checkedIcon.setVisibility(View.VISIBLE);
        }else{
            brandHolder.binding.setChecked(false);
            // INVISIBLE rather than GONE keeps the icon's space, so checked and unchecked rows
            // have the same layout.
            brandHolder.binding.checkedIcon.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Holds the brand row binding so bind calls can set the brand and the checked flag without
     * searching for views.
     */
    class BrandViewHolder extends RecyclerView.ViewHolder {

        private ItemBrandBinding binding;

        public BrandViewHolder(ItemBrandBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindBrand(Brand brand){
            binding.setBrand(brand);
        }
    }

    /**
     * Holds a header row binding and sets its text to the index title.
     */
    class SectionViewHolder extends RecyclerView.ViewHolder {

        private BrandIndexItemBinding binding;

        public SectionViewHolder(BrandIndexItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindSection(String indexTitle){
            binding.setText(indexTitle);
        }
    }
}
