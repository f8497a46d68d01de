/*
 * Hosts a two-page search pager, materials first and shops second, and keeps each tab title
 * showing its result count. initViews builds the adapter and custom tab views, then subscribes to
 * every Map posted on RxBus; child fragments post a count under "MEDIA" or "STORE", and the
 * handler writes it into the matching tab and may switch pages. search resets both counts and
 * titles, then after a delay hands the keyword to each child that is a MediaSearchFragment or
 * StoreSearchFragment. The subscription lives until releaseResources disposes it, and search needs
 * initViews to have run first.
 */
package com.mitefen.oa.ui.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitefen.oa.R;
import com.mitefen.oa.rx.RxBus;
import com.mitefen.oa.databinding.FragmentSearchViewPagerBinding;
import com.mitefen.oa.databinding.SearchTypeTabBinding;
import com.mitefen.oa.ui.adapter.SearchPagerAdapter;
import com.mitefen.oa.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class SearchViewPagerFragment extends LazyFragment {

    /**
     * Counts last reported by the children; -1 means not yet reported for the current search.
     */
    int mediaCount, storeCount;
    SearchPagerAdapter pagerAdapter;
    private Disposable subscription;

    /**
     * The flag is read back in initViews to decide tab visibility and is also passed to the pager
     * adapter.
     */
    public static SearchViewPagerFragment newInstance(boolean keywordClick) {
        SearchViewPagerFragment fragment = new SearchViewPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEYWORD", keywordClick);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected FragmentSearchViewPagerBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search_view_pager, container, false);
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            boolean keywordClick = bundle.getBoolean("KEYWORD");
            // The tab strip is only forced visible for a non-keyword search; otherwise it keeps
            // the visibility from the layout.
            if (!keywordClick) {
                ((FragmentSearchViewPagerBinding) binding).tabLayout.setVisibility(View.VISIBLE);
            }
            // The title order fixes the page indexes the count handler relies on: page 0 is
            // materials and page 1 is shops.
            List<String> mTitles = new ArrayList<>();
            mTitles.add("素材");
            mTitles.add("店铺");
            pagerAdapter = new SearchPagerAdapter(this.getChildFragmentManager(), mTitles, keywordClick);
            ((FragmentSearchViewPagerBinding) binding).viewPager.setAdapter(pagerAdapter);
            ((FragmentSearchViewPagerBinding) binding).tabLayout.setupWithViewPager(((FragmentSearchViewPagerBinding) binding).viewPager);
            ((FragmentSearchViewPagerBinding) binding).viewPager.setCurrentItem(0);
            //设置Tab里的自定义View
            int itemCount = ((FragmentSearchViewPagerBinding) binding).tabLayout.getTabCount();
            for (int i = 0; i < itemCount; i++) {
                TabLayout.Tab tab = ((FragmentSearchViewPagerBinding) binding).tabLayout.getTabAt(i);
                // Each tab gets its own inflated view; tabs that come back null are skipped.
                SearchTypeTabBinding tabBinding = SearchTypeTabBinding.inflate(LayoutInflater.from(getActivity()));
                if (null != tab) {
                    tabBinding.titleText.setText(tab.getText());
                    tab.setCustomView(tabBinding.getRoot());
                }
            }
            //接收RxBus事件，更新Tab上的数量
            subscription = RxBus.getInstance().toObservable(Map.class).subscribe(map -> {
                // Events arriving while the fragment is not visible are dropped, so their counts
                // are never recorded.
                if (isVisible()) {
                    TabLayout.Tab mediaTab = ((FragmentSearchViewPagerBinding) binding).tabLayout.getTabAt(0);
                    TabLayout.Tab storeTab = ((FragmentSearchViewPagerBinding) binding).tabLayout.getTabAt(1);
                    if (mediaTab != null && storeTab != null) {
                        View mediaView = mediaTab.getCustomView();
                        View storeView = storeTab.getCustomView();
                        // After search sets both counts to -1, a materials count of 3 alone
                        // switches nothing because the store count is still -1; once the store
                        // count arrives as 0, 3 > 0 and 0 == 0 select page 0. Materials 0 with
                        // shops 5 selects page 1, and results in both leave the current page as it
                        // is.
                        if (mediaView != null && storeView != null) {
                            TextView mediaTitle = (TextView) mediaView.findViewById(R.id.tv_tab_title);
                            TextView storeTitle = (TextView) storeView.findViewById(R.id.tv_tab_title);
                            // Only one key is handled per event, with "MEDIA" checked first, so a
                            // map holding both keys updates only the materials count.
                            if (map.get("MEDIA") != null) {
                                // The cast assumes the posted value is an Integer.
                                mediaCount = (Integer) map.get("MEDIA");
                                mediaTitle.setText("素材  (" + mediaCount + ")");
                            } else if (map.get("STORE") != null) {
                                storeCount = (Integer) map.get("STORE");
                                storeTitle.setText("店铺  (" + storeCount + ")");
                            }
                            //只有一类有结果时切换到该类
                            if (mediaCount > 0 && storeCount == 0) {
                                ((FragmentSearchViewPagerBinding) binding).viewPager.setCurrentItem(0);
                            } else if (mediaCount == 0 && storeCount > 0) {
                                ((FragmentSearchViewPagerBinding) binding).viewPager.setCurrentItem(1);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void initData() {
    }

    public void search(String keyword) {
        // -1 keeps the page-switch rule idle until both children have reported counts for this
        // keyword.
        mediaCount = -1;
        storeCount = -1;
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // Restores the plain titles from the adapter so counts from the previous search are
            // not shown; this relies on initViews having set a custom view on every tab.
            TextView title = (TextView) ((FragmentSearchViewPagerBinding) binding).tabLayout.getTabAt(i).getCustomView()
                    .findViewById(R.id.tv_tab_title);
            title.setText(pagerAdapter.getPageTitle(i));
        }
        ((FragmentSearchViewPagerBinding) binding).viewPager.postDelayed(() -> {
            int pageCount = pagerAdapter.getCount();
            for (int i = 0; i < pageCount; i++) {
                Fragment fragment = pagerAdapter.getFragment(i);
                // A page fragment the adapter cannot return yet is only logged and misses this
                // keyword.
                if (fragment == null) {
                    LogUtils.error("SearchViewPagerFragment operate error");
                } else if (fragment instanceof MediaSearchFragment) {
                    ((MediaSearchFragment) fragment).search(keyword);
                } else if (fragment instanceof StoreSearchFragment) {
                    ((StoreSearchFragment) fragment).search(keyword);
                }
            }
        }, 500);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void releaseResources() {
        // Stops count updates once the fragment's resources are released.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}
