/*
 * Shows salons in a pull-to-refresh list and pages through them by moving the offset on the
 * request shared with MapListFragmentBase. onCreate resets the offset, creates the adapter and
 * starts the first load. showList replaces the rows when the offset is 0 and appends them
 * otherwise, and the onFinished callback ends the refresh animation. Pulling down resets the
 * offset, pulling up moves it forward, and both pass the request back through
 * setSharedRequestFactory. Tapping a row opens the store detail screen for that shop.
 */
package com.mitefen.oa.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.eklett.PullToRefresh.PullToRefreshBase;
import com.eklett.PullToRefresh.PullToRefreshListView;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.ExtendedShopBean;
import com.mitefen.oa.ui.activity.StoreDetailActivity;
import com.mitefen.oa.ui.adapter.SalonAdapter;
import com.ralsanix.common.ui.DialogFactory;

import java.util.ArrayList;
import java.util.List;

public class ListSalonFragment extends MapListFragmentBase {
    PullToRefreshListView listView;
    SalonAdapter adapter;
    List<ExtendedShopBean> salons = new ArrayList<>();

    @Override
    protected void showList(List<ExtendedShopBean> salons) {
        // An offset of 0 means a first load or a pull-down, so old rows are dropped before the new
        // page is added.
        if(sharedRequestFactory.offset == 0)
        {
            this.salons.clear();
        }

        // For a null or empty page, rows already added stay in place. The list is marked as having
        // no more data and a message is shown.
        if (salons == null || salons.size() == 0) {
            this.adapter.notifyDataSetChanged();
            if (null != listView) {
                listView.noMoreData(); // 没有数据了
            }
            DialogFactory.showMessage(activity, R.string.no_more);
            return;
        }

        this.salons.addAll(salons);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedRequestFactory.offset = 0;
        // The adapter wraps this same salons list, so showList only needs to change the list and
        // call notifyDataSetChanged.
        adapter = new SalonAdapter(getActivity(), salons);
        dataLoader.applyParams(sharedRequestFactory);
        dataLoader.execute();
        setCallback(new MapListFragmentBase.Callback() {
            @Override
            public void onFinished() {
                if (null != listView) {
                    listView.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list_salon, container, false);

        listView = (PullToRefreshListView) v.findViewById(R.id.lv_salon);
        // BOTH turns on pull-down refresh and pull-up paging.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position includes the list's header views, so the header count is
                // subtracted. With one header, the first salon is at position 1.
                ExtendedShopBean salon = salons.get(position - listView.getRefreshableView().getHeaderViewsCount());
                Intent intent = new Intent(getActivity(), StoreDetailActivity.class);
                // The shop id is stored as a string and parsed to a long. A non-numeric id throws
                // NumberFormatException.
                intent.putExtra("shop_id", Long.parseLong(salon.getShopId()));
                startActivity(intent);
            }
        });

        View emptyView = v.findViewById(R.id.rl_no_data);
        listView.setEmptyView(emptyView);

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                sharedRequestFactory.offset = 0;
                setSharedRequestFactory(sharedRequestFactory);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Offset advances by one page, e.g. with limit 20 the offsets go 0, 20, 40.
                sharedRequestFactory.offset += sharedRequestFactory.limit;
                setSharedRequestFactory(sharedRequestFactory);
            }
        });

        return v;
    }
}
