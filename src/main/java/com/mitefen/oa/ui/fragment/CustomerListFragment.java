/*
 * Shows a pageable customer list in a refreshable recycler view and passes refresh and load-more
 * requests to a host callback. newInstance stores the header and search-mode flags as arguments,
 * and initViews reads them back when it builds the adapter. The host returns data through
 * showCustomers, which replaces the list, or appendCustomers, which adds a page; both clear the
 * refresh and loading-more indicators. Item binding and item clicks from the adapter go to
 * listeners that the host sets, and each listener is checked for null when its event fires.
 */
package com.mitefen.oa.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.databinding.CustomerItemBinding;
import com.mitefen.oa.databinding.FragmentCustomerListBinding;
import com.mitefen.oa.ui.adapter.CustomerAdapter;

import java.util.List;

/**
 * 客户列表Fragment
 */
public class CustomerListFragment extends BaseFragment<FragmentCustomerListBinding>
        implements SwipeRefreshLayout.OnRefreshListener,
        OnMoreListener,
        CustomerAdapter.CustomerBindListener {

    private CustomerListFragmentCallback callback;
    private CustomerAdapter adapter;
    private boolean showItemTotalCount = false; // 是否显示Header（展示符合条件客户总数）
    private boolean searchMode = false; // 是否是搜索模式

    public interface CustomerListFragmentCallback {
        void reload();

        void loadMore();
    }

    @Override
    protected FragmentCustomerListBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation goes through inflateBinding, which is protected and not final, so a subclass
        // can override it.
        return inflateBinding(inflater, container, savedInstanceState);
    }

    public static CustomerListFragment newInstance(boolean showItemTotalCount, boolean searchMode) {
        CustomerListFragment fragment = new CustomerListFragment();
        Bundle arguments = new Bundle();
        // These keys must match the ones read in initViews, where a missing key falls back to
        // false.
        arguments.putBoolean("is_show_item_total_count", showItemTotalCount);
        arguments.putBoolean("is_search_mode", searchMode);
        fragment.setArguments(arguments);
        return fragment;
    }


    protected FragmentCustomerListBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the framework adds the returned root to the container
        // itself.
        return FragmentCustomerListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        // A fragment created with the plain constructor has no arguments, so both flags stay
        // false.
        if (arguments != null) {
            showItemTotalCount = arguments.getBoolean("is_show_item_total_count", false);
            searchMode = arguments.getBoolean("is_search_mode", false);
        }
        adapter = new CustomerAdapter(getContext());
        adapter.setShowHeader(showItemTotalCount);
        binding.customerList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.customerList.setAdapter(adapter);
        // Once scrolling comes within 3 items of the end, the list asks for more through
        // onMoreAsked.
        binding.customerList.setNumberBeforeMoreIsCalled(3);
        // The lambdas read the listener fields when each event fires, so a listener set after
        // initViews still receives events.
        adapter.setBindListener((itemBinding, customer) -> {
            if (itemActionListener != null) {
                itemActionListener.onBindItem(itemBinding, customer);
            }
        });
        adapter.setItemClickListener((position, customer) -> {
            if (adapterItemListener != null) {
                adapterItemListener.onItemClick(position, customer);
            }
        });
    }

    @Override
    protected void initData() {
        binding.customerList.setRefreshListener(this);
    }

    @Override
    protected void initListeners() {

    }

    public void setCallback(CustomerListFragmentCallback callback) {
        this.callback = callback;
    }

    CustomerAdapter.CustomerBindListener itemActionListener;

    public void setItemActionListener(CustomerAdapter.CustomerBindListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    public void setSearchKeyword(String keyword) {
        // If the adapter has not been built yet, the keyword is dropped and not kept for later.
        if (null != adapter) {
            adapter.setKeyword(keyword);
        }
    }

    public void showCustomers(List<CustomerBean> customers) {
        if (null != adapter) {
            adapter.setItems(customers);
            binding.customerList.setRefreshing(false);
            binding.customerList.setLoadingMore(false);
            // The size is checked after setItems. An empty result shows the no-data view, with the
            // no-shop image and text in search mode and the generic ones otherwise.
            if (adapter.getDataSize() == 0) {
                binding.viewNoData.getRoot().setVisibility(View.VISIBLE);
                if (searchMode) {
                    binding.viewNoData.ivNoData.setImageResource(R.drawable.ic_no_shop);
                    binding.viewNoData.tvNoData.setText("没有搜索到店铺");
                } else {
                    binding.viewNoData.ivNoData.setImageResource(R.drawable.ic_no_data);
                    binding.viewNoData.tvNoData.setText("没有内容");
                }
            } else {
                binding.viewNoData.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * isFinalPage is passed to the adapter. Unlike showCustomers, this method never touches the
     * no-data view.
     */
    public void appendCustomers(List<CustomerBean> customers, boolean isFinalPage) {
        if (adapter != null) {
            adapter.appendItems(customers, isFinalPage);
            binding.customerList.setRefreshing(false);
            binding.customerList.setLoadingMore(false);
        }
    }

    /**
     * Unlike show and append, this method has no adapter null check and uses the binding directly,
     * so it needs the view to exist.
     */
    public void stopRefreshing() {
        binding.customerList.setRefreshing(false);
        binding.customerList.setLoadingMore(false);
    }

    CustomerAdapter.CustomerClickListener adapterItemListener;

    public void setAdapterItemListener(CustomerAdapter.CustomerClickListener listener) {
        this.adapterItemListener = listener;
    }

    /**
     * Enabling registers this fragment as the more listener. Disabling removes it, so reaching the
     * end no longer calls loadMore.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        if (enabled) {
            binding.customerList.setOnMoreListener(this);
        } else {
            binding.customerList.removeMoreListener();
        }
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        if (null != callback) {
            callback.loadMore();
        }
    }

    @Override
    public void onRefresh() {
        if (null != callback) {
            callback.reload();
        }
    }

    @Override
    public void onBindItem(CustomerItemBinding itemBinding, CustomerBean customer) {
        if (null != itemActionListener) {
            itemActionListener.onBindItem(itemBinding, customer);
        }
    }
}
