/*
 * Binds a UserInfoBean row of four entry views whose clicks all come back to this binder. onClick
 * opens MainShopListActivity with a list-type number picked by view id, together with the shop id
 * stored by setShopId. The bound item itself is not read.
 */
package com.mitefen.oa.ui.adapter2;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.oa.R;
import com.mitefen.oa.adapter.BindingViewHolder;
import com.mitefen.oa.bean.UserInfoBean;
import com.mitefen.oa.databinding.ItemMainEntryBinding;
import com.mitefen.oa.ui.activity.MainShopListActivity;

import me.drakeet.multitype.ItemViewBinder;

public class ShopEntryBinder extends ItemViewBinder<UserInfoBean, BindingViewHolder<ItemMainEntryBinding>> implements View.OnClickListener {
    /**
     * Stays 0 until setShopId is called; it is read at click time, so a later setShopId call
     * affects rows that are already bound.
     */
    private long shopId;

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    @NonNull
    @Override
    protected BindingViewHolder<ItemMainEntryBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingViewHolder<>(ItemMainEntryBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingViewHolder<ItemMainEntryBinding> holder, @NonNull UserInfoBean item) {
        holder.getBinding().entryTodayTrace.setOnClickListener(this);
        holder.getBinding().entryDealedShop.setOnClickListener(this);
        holder.getBinding().entryIntentionShop.setOnClickListener(this);
        holder.getBinding().entryLockedShop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The list-type numbers do not follow layout order: today-trace is 1, locked is 2,
        // intention is 3 and dealt is 4. An unmatched id starts nothing.
        switch (v.getId()) {
            case R.id.entry_today_trace:
                MainShopListActivity.start(v.getContext(), 1, shopId);
                break;
            case R.id.entry_intention_shop:
                MainShopListActivity.start(v.getContext(), 3, shopId);
                break;
            case R.id.entry_locked_shop:
                MainShopListActivity.start(v.getContext(), 2, shopId);
                break;
            case R.id.entry_dealed_shop:
                MainShopListActivity.start(v.getContext(), 4, shopId);
                break;
        }
    }
}
