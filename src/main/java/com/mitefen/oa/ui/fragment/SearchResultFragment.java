/*
 * Shows keyword shop search results in a pull-to-refresh list, with paging driven by one shared
 * SearchShopParams object. setKeyword starts a new search at offset 0, pull-down resets the offset
 * and pull-up advances it by the limit, and each path pushes the params into the inherited
 * dataLoader before executing it. Results come back through showList, which either hands them to a
 * registered ResultCallback or merges them into the shops list backing the SalonAdapter. The
 * finish callback set in onCreate stops the refresh spinner, and setKeyword needs onCreateView to
 * have run first, since it touches emptyView.
 */
package com.mitefen.oa.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.eklett.PullToRefresh.PullToRefreshBase;
import com.eklett.PullToRefresh.PullToRefreshListView;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.ExtendedShopBean;
import com.mitefen.oa.net.SearchShopListRequest.SearchShopParams;
import com.mitefen.oa.ui.activity.StoreDetailActivity;
import com.mitefen.oa.ui.adapter.SalonAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends MapListFragmentBase {

    PullToRefreshListView listView;
    SalonAdapter adapter;
    /**
     * Backs the adapter directly, so rows change only through this list followed by
     * notifyDataSetChanged.
     */
    List<ExtendedShopBean> shops = new ArrayList<>();
    private SearchShopParams params = new SearchShopParams();
    private ResultCallback listener;

    @Override
    protected void showList(List<ExtendedShopBean> List) {
        // When a ResultCallback is set, the page goes only to it and the list is left untouched;
        // otherwise offset 0 marks a fresh search, so old rows are cleared before the new page is
        // appended, and a null or empty page marks the end of data.
        if (listener != null) {
            listener.onResult(List);
        } else {
            if (params.offset == 0) {//刷新状态
                shops.clear();
                adapter.notifyDataSetChanged();
            }
            if (List == null || List.size() == 0) {//没数据
                listView.noMoreData();
            } else {
                shops.addAll(List);
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Searches are limited to the district held by the shared request factory, and the first
        // request starts at offset 0.
        params.districtId = sharedRequestFactory.districtId;
        params.offset = 0;
        dataLoader.setIncludeRegion(false);
        adapter = new SalonAdapter(getActivity(), shops);
        dataLoader.applyParams(params);
        setCallback(new MapListFragmentBase.Callback() {
            @Override
            public void onFinished() {
                // The null check covers loads that finish before onCreateView has created the
                // list.
                if (listView != null) {
                    listView.onRefreshComplete();
                }
            }
        });
    }

    View emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_salon, container, false);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.lv_salon);
        listView.setMode(PullToRefreshBase.Mode.BOTH);//上拉下拉加载更多
        emptyView = rootView.findViewById(R.id.rl_no_data);
        emptyView.setVisibility(View.GONE);
        listView.setEmptyView(emptyView);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Click positions count the inner ListView's header views, so those are subtracted
                // to index into shops; the shop id must be numeric text or parseLong throws.
                ExtendedShopBean shop = shops.get(position - listView.getRefreshableView().getHeaderViewsCount());
                Intent intent = new Intent(getActivity(), StoreDetailActivity.class);
                intent.putExtra("shop_id", Long.parseLong(shop.getShopId()));
                startActivity(intent);
            }
        });

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                params.offset = 0;
                refreshData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With a limit of 20, successive pull-ups request offsets 20, 40, 60 and so on.
                params.offset += params.limit;
                refreshData();
            }
        });

        return rootView;
    }

    void refreshData() {
        // Without a keyword there is nothing to search, so the pull gesture is just ended.
        if (TextUtils.isEmpty(params.shopName)) {
            listView.onRefreshComplete();
        } else {
            dataLoader.applyParams(params);
            dataLoader.execute();
        }
    }

    public void setKeyword(String keyword) {
        // Blank or whitespace-only keywords are ignored, but the untrimmed keyword is what gets
        // stored.
        if (TextUtils.isEmpty(keyword.trim())) return;
        // The empty view only shows while the adapter has no rows, so making it visible here lets
        // a search with no results display it.
        emptyView.setVisibility(View.VISIBLE);
        this.params.shopName = keyword;
        this.params.offset = 0;
        dataLoader.applyParams(params);
        dataLoader.execute();
    }

    public void setResultCallback(ResultCallback listener) {
        this.listener = listener;
    }

    public void clearListener() {
        listener = null;
    }

    public interface ResultCallback {
        void onResult(List<ExtendedShopBean> shops);
    }
}
