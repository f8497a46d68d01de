/*
 * Shows a merchant usage gauge and a progress bar from a CrmUsage value, and opens the usage list
 * for the stored shop when its layout is tapped. Usage may arrive before or after the view exists.
 * setUsage redraws at once when the binding is ready, and initViews redraws once it is. The shop
 * id is read at tap time, so setShopId only has to come before the tap.
 */
package com.mitefen.oa.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mitefen.oa.bean.UsageSummary;
import com.mitefen.oa.databinding.FragmentMerchantUsageBinding;
import com.mitefen.oa.ui.activity.UsageListActivity;

public class MerchantUsageFragment extends LazyFragment {

    /**
     * Null until setUsage is called; refreshProgress draws nothing while it is null.
     */
    private UsageSummary.CrmUsage usage;
    long shopId = 0;

    public static MerchantUsageFragment newInstance() {
        return new MerchantUsageFragment();
    }

    public void setUsage(UsageSummary.CrmUsage usage) {
        this.usage = usage;
        refreshProgress();
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    private void refreshProgress() {
        if (binding != null && usage != null) {
            int total = usage.getAll();
            // A total of 0 is replaced by 10 so the gauge is not given a zero maximum; with getAll
            // 0 and getUsed 3 the gauge shows 3 against a maximum of 10.
            if (total == 0) {
                total = 10;
            }
            ((FragmentMerchantUsageBinding) binding).merchantUsageView.setMaxPoint(total)
                    .setTargetPoint(usage.getUsed());
            ((FragmentMerchantUsageBinding) binding).progressBar.setProgress(usage.getPercentage());
        }
    }

    protected FragmentMerchantUsageBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentMerchantUsageBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        if (usage != null) {
            refreshProgress();
        }
    }

    @Override
    protected void lazyLoad() {
    }


    @Override
    protected void initData() {
        ((FragmentMerchantUsageBinding) binding).merchantLayout.setOnClickListener(
                view -> UsageListActivity.start(getContext(), 5, shopId));
    }

    @Override
    protected void releaseResources() {
    }
}
