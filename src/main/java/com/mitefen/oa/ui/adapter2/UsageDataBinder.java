/*
 * Binds a UserEvent to a single row holding a tab strip and a ViewPager of two usage fragments.
 * The binder keeps the last created or bound holder and binding in fields, so that bind(UserEvent)
 * and setUser can reach the visible row from outside the adapter. This assumes one such row is
 * shown at a time. onBindViewHolder sets the name and the type-selector visibility. bind pushes
 * user id and usage data into the fragments through UsageViewHolder.update. The fragments are only
 * fed once bind is called after a holder exists.
 */
package com.mitefen.oa.ui.adapter2;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.oa.R;
import com.mitefen.oa.bean.UserInfoBean;
import com.mitefen.oa.bean.UserEvent;
import com.mitefen.oa.bean.UsageSummary;
import com.mitefen.oa.databinding.DataChartItemBinding;
import com.mitefen.oa.ui.fragment.LazyFragment;
import com.mitefen.oa.ui.fragment.MerchantUsageFragment;
import com.mitefen.oa.ui.fragment.SalonUsageFragment;

import me.drakeet.multitype.ItemViewBinder;

public class UsageDataBinder extends ItemViewBinder<UserEvent, UsageDataBinder.UsageViewHolder> {
    /**
     * Its length sets the page count, the offscreen limit and the number of tabs, so adding a
     * title needs a matching case in getItem.
     */
    private static final String[] TAB_TITLES = {"店务系统使用数据", "商家版使用数据"};

    private String userName;
    private long userId;
    private FragmentManager fragmentManager;
    private DataChartItemBinding binding;
    /**
     * Last holder bound; null until the first onBindViewHolder.
     */
    private UsageViewHolder holder;

    public UsageDataBinder(@NonNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Stores name and id from getExpired() even when no row exists yet. The usage data is only
     * pushed while a holder is present, so a bind before the first onBindViewHolder does not reach
     * the fragments.
     */
    public void bind(UserEvent userEvent) {
        this.userName = userEvent.getExpired().getName();
        this.userId = userEvent.getExpired().getId();

        if (holder != null) {
            // Runs before update so the fragments receive the id just stored in userId.
            setUser(userId, userName);
            holder.update(userEvent.getActive(), userEvent.getDanger());
        }
    }

    /**
     * Stores the values and, if a row has been inflated or bound, shows the name right away.
     */
    public void setUser(long userId, String userName) {
        this.userName = userName;
        this.userId = userId;
        if (binding != null) {
            binding.tvDataType.setText(userName);
        }
    }

    @NonNull
    @Override
    protected UsageViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Kept in a field so setUser writes into the current view; binding moves it to the bound holder's view.
        binding = DataChartItemBinding.inflate(inflater, parent, false);
        return new UsageViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull UsageViewHolder holder, @NonNull UserEvent item) {
        // Taking the bound holder's binding keeps setUser and bind writing to the row actually on
        // screen rather than to the last inflated one.
        this.holder = holder;
        this.binding = holder.binding;
        UserInfoBean userInfoBean = item.getExpired();
        if (userInfoBean != null) {
            binding.tvDataType.setText(userInfoBean.getName());
            // A type that is not fixed shows the selector and makes it trigger a refresh on the
            // event's getExpiring() object; a fixed type hides it. A null getExpired() leaves the
            // row's previous name and visibility untouched.
            if (!userInfoBean.isTypeFixed()) {
                binding.llDataType.setVisibility(View.VISIBLE);
                binding.llDataType.setOnClickListener(UsageClickListener.create(item));
            } else {
                binding.llDataType.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Creates both fragments as soon as the adapter is constructed and hands out the same
     * instances from getItem, so update can reach them through the getters.
     */
    private class UsagePagerAdapter extends FragmentStatePagerAdapter {
        private SalonUsageFragment salonFragment = SalonUsageFragment.newInstance();
        private MerchantUsageFragment merchantFragment = MerchantUsageFragment.newInstance();

        public SalonUsageFragment getSalonFragment() {
            return salonFragment;
        }

        public MerchantUsageFragment getMerchantFragment() {
            return merchantFragment;
        }

        UsagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }

        @Override
        public Fragment getItem(int position) {
            // The null checks only matter if a field becomes null; positions outside 0 and 1 fall
            // back to the salon fragment.
            LazyFragment fragment = null;

            switch (position) {
                case 0:
                    if (salonFragment == null) {
                        salonFragment = SalonUsageFragment.newInstance();
                    }
                    fragment = salonFragment;
                    break;
                case 1:
                    if (merchantFragment == null) {
                        merchantFragment = MerchantUsageFragment.newInstance();
                    }
                    fragment = merchantFragment;
                    break;
                default:
                    fragment = salonFragment == null ? SalonUsageFragment.newInstance() : salonFragment;
                    break;
            }
            return fragment;
        }

    }

    class UsageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run before the constructor body, so the adapter exists before it is
         * attached to vpData below; it uses the binder's fragmentManager.
         */
        private UsagePagerAdapter pagerAdapter = new UsagePagerAdapter(fragmentManager);
        private final DataChartItemBinding binding;

        UsageViewHolder(DataChartItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.vpData.setAdapter(pagerAdapter);
            // A limit equal to the page count, currently 2, keeps both fragments alive while the
            // user swipes.
            binding.vpData.setOffscreenPageLimit(pagerAdapter.getCount());

            for (String tabTitle : TAB_TITLES) {
                binding.tab.addTab(binding.tab.newTab()
                        .setCustomView(R.layout.tab_data_brief)
                        .setText(tabTitle));
            }
            // These two listeners keep the tab strip and the pager in step in both directions; the
            // tabs are added by hand, so the strip is never set up from the pager.
            binding.vpData.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tab));
            binding.tab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.vpData));
        }

        /**
         * Passes the app usage to the salon fragment and the CRM usage to the merchant fragment,
         * along with the binder's current userId.
         */
        public void update(UsageSummary.AppUsage data, UsageSummary.CrmUsage crm) {
            if (pagerAdapter != null) {
                if (pagerAdapter.getSalonFragment() != null) {
                    pagerAdapter.getSalonFragment().setUsage(data);
                    pagerAdapter.getSalonFragment().setShopId(userId);
                }
                if (pagerAdapter.getMerchantFragment() != null) {
                    pagerAdapter.getMerchantFragment().setUsage(crm);
                    pagerAdapter.getMerchantFragment().setShopId(userId);
                }
            }
        }
    }

}
