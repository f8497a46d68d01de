/*
 * Draws four usage bars (active, expired, expiring and at risk) from an AppUsage value on one
 * shared scale. Tapping a bar's layout opens the usage list for the stored shop with a different
 * code per bar. Both setUsage and initViews call refreshCharts, so drawing works whichever comes
 * first.
 */
package com.mitefen.oa.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mitefen.oa.bean.UsageSummary;
import com.mitefen.oa.databinding.FragmentSalonUsageBinding;
import com.mitefen.oa.ui.activity.UsageListActivity;

public class SalonUsageFragment extends LazyFragment {

    private UsageSummary.AppUsage usage;

    /**
     * Read when a bar is tapped, not when the listeners are set, so a later setShopId still
     * applies.
     */
    long shopId = 0;

    public static SalonUsageFragment newInstance() {
        return new SalonUsageFragment();
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    protected FragmentSalonUsageBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentSalonUsageBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        if (usage != null) {
            refreshCharts();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void lazyLoad() {
    }

    public void setUsage(UsageSummary.AppUsage usage) {
        this.usage = usage;
        refreshCharts();
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    @Override
    protected void releaseResources() {
    }

    private void refreshCharts() {
        // Without both usage and a binding nothing is drawn. The tap listeners below are also set
        // only here, so they appear only after such a draw.
        if (usage != null && binding != null) {
            int maxCount = usage.getMaxCount();
            int scale = 0;
            if (maxCount == 0) {
                scale = 10;
            } else {
                // The scale adds half the largest count using integer division, which leaves
                // headroom above the tallest bar. maxCount 8 gives 12 and maxCount 1 gives 1,
                // while 0 falls back to 10.
                scale = maxCount + maxCount / 2;
            }
            ((FragmentSalonUsageBinding) binding).activeUsageView.setMaxPoint(scale)
                    .setTargetPoint(usage.getActive());
            ((FragmentSalonUsageBinding) binding).expiredUsageView.setMaxPoint(scale)
                    .setTargetPoint(usage.getExpired());
            ((FragmentSalonUsageBinding) binding).expiringUsageView.setMaxPoint(scale)
                    .setTargetPoint(usage.getExpiring());
            ((FragmentSalonUsageBinding) binding).riskUsageView.setMaxPoint(scale)
                    .setTargetPoint(usage.getDanger());

            ((FragmentSalonUsageBinding) binding).activeLayout.setOnClickListener(
                    view -> UsageListActivity.start(getContext(), 1, shopId));
            ((FragmentSalonUsageBinding) binding).riskLayout.setOnClickListener(
                    view -> UsageListActivity.start(getContext(), 2, shopId));
            ((FragmentSalonUsageBinding) binding).expiringLayout.setOnClickListener(
                    view -> UsageListActivity.start(getContext(), 3, shopId));
            ((FragmentSalonUsageBinding) binding).expiredLayout.setOnClickListener(
                    view -> UsageListActivity.start(getContext(), 4, shopId));
        }
    }
}
