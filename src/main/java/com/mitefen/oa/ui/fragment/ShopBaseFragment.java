/*
 * Lists the user's shops in a pull-to-refresh list, loaded page by page through one
 * ShopListRequest built in onCreate and reused by every load. All loads read one mutable
 * ShopListParams: pull-down, a type filter choice or a sort choice reset the offset to 0, pull-up
 * adds the limit, and each then applies the params and executes the request again. The success
 * callback parses the response into shops, which backs the SalonAdapter, and toggles the empty
 * view; both callbacks roll the offset back when a later page fails. One dropdown ListView serves
 * both the type filter and the sort menu, switched by swapping its adapter, and onViewCreated
 * sends the first request.
 */
package com.mitefen.oa.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.eklett.PullToRefresh.PullToRefreshBase;
import com.eklett.PullToRefresh.PullToRefreshListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.client.HttpRequest;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.CommonJsonBean;
import com.mitefen.oa.bean.ExtendedShopBean;
import com.mitefen.oa.region.DistrictFilterPopup;
import com.mitefen.oa.net.ApiRequest;
import com.mitefen.oa.net.Callbacks;
import com.mitefen.oa.net.ShopListRequest;
import com.mitefen.oa.net.ShopListRequest.ShopListParams;
import com.mitefen.oa.ui.activity.StoreDetailActivity;
import com.mitefen.oa.ui.adapter.SalonAdapter;
import com.ralsanix.common.activity.FrameworkBaseFragment;
import com.ralsanix.common.ui.DialogFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ShopBaseFragment extends FrameworkBaseFragment implements View.OnClickListener {

    /**
     * Passed to the request only when onCreate builds it, so setUrl has to be called before
     * onCreate to change the endpoint.
     */
    private String url = "ucenter.shop.getShopList";
    ShopListRequest api;
    ShopListParams params = new ShopListParams();
    /**
     * Gson needs this TypeToken to keep the ArrayList element type when parsing the response.
     */
    Type listType = new TypeToken<ArrayList<ExtendedShopBean>>() {
    }.getType();
    List<ExtendedShopBean> shops = new ArrayList<>();
    PullToRefreshListView listView;
    SalonAdapter adapter;
    TextView filterText;
    private View emptyView;
    String[] typeNames = null;
    String[] sortNames = null;
    TextView sortText;
    ListView dropdownList;
    ArrayAdapter filterAdapter;
    ArrayAdapter sortAdapter;
    DistrictFilterPopup locationHelper;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取数据
        params.filterType = "2";
        params.offset = 0;
        params.limit = 20;
        // Built once; later loads reuse it by calling applyParams before execute.
        if (api == null) {
            api = new ShopListRequest(params, new ApiRequest.SuccessCallback() {
                @Override
                public void onSuccess(CommonJsonBean response) {
                    // Responses that arrive after the fragment is hidden or detached, or while its
                    // activity is finishing, are ignored.
                    if (getActivity() == null || getActivity().isFinishing() || isDetached() || isHidden())
                        return;
                    hideLoading();
                    listView.onRefreshComplete();
                    if (getActivity() != null && !getActivity().isFinishing() && !isHidden() && !isDetached()) {
                        // Only code 1 is treated as data; any other code goes to the error branch
                        // below.
                        if (response.getCode() == 1) {
                            List<ExtendedShopBean> l = new Gson().fromJson(response.getResponse(), listType);
                            // Offset 0 means a refresh or a new filter or sort, so the old rows
                            // are replaced rather than appended.
                            if (params.offset == 0) {
                                shops.clear();
                            }
                            if (l != null && l.size() > 0) {
                                shops.addAll(l);
                            } else if (params.offset != 0) {// none more data
                                DialogFactory.showMessage(getActivity(), R.string.no_more);
                                listView.noMoreData();
                            }
                            // The static flag from PanelReleaseSalonFragment asks for a scroll
                            // back to the top, posted 300 ms later, after the adapter has been
                            // notified below.
                            if (PanelReleaseSalonFragment.reloadOnResume) {
                                listView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        listView.getRefreshableView().setSelection(0);
                                    }
                                }, 300);
                            }
                            // The empty view follows the whole list, not just the last page.
                            if (shops.size() <= 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                            Log.d(">>>>", adapter.getCount() + ", " + shops.size());
                        } else { // has error in response data
                            // Rolling the offset back makes the next pull-up ask for the same page
                            // again: with limit 20, a failed load at offset 40 returns it to 20,
                            // and the next pull-up requests 40 again.
                            if (params.offset > 0) {
                                params.offset -= params.limit;
                            }
                            if (shops.size() <= 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                            DialogFactory.showMessage(getActivity(), R.string.no_more);
                            listView.loadMoreFailure();
                        }
                    }
                }
            }, new Callbacks.ErrorCallback() {
                @Override
                public void onFailure(String errorMsg) {
                    if (getActivity() == null || getActivity().isFinishing() || isHidden() || isDetached())
                        return;
                    if (shops.size() <= 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    hideLoading();
                    listView.onRefreshComplete();
                    // Same rollback as for an error code; a failed refresh at offset 0 keeps
                    // offset 0.
                    if (params.offset > 0) {
                        params.offset -= params.limit;
                    }
                    listView.loadMoreFailure();//加载更多失败
                    DialogFactory.showMessage(getActivity(), R.string.bad_request);
                }
            }, HttpRequest.HttpMethod.POST, getUrl());
        }
        // Created after the request so both exist before onCreateView wires the list.
        adapter = new SalonAdapter(getActivity(), shops);

        locationHelper = new DistrictFilterPopup(getActivity());
        // Sort names are loaded once here, while filter names are reloaded each time the filter
        // menu opens.
        sortNames = getResources().getStringArray(R.array.sort_type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_salon, container, false);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.lv_my_salon);
        filterText = (TextView) rootView.findViewById(R.id.tv_filter);
        sortText = (TextView) rootView.findViewById(R.id.tv_sort);
        dropdownList = (ListView) rootView.findViewById(R.id.lv_filter);
        emptyView = rootView.findViewById(R.id.ic_no_data);
        // BOTH enables pull-down refresh and pull-up paging on the same list.
        listView.setMode(PullToRefreshBase.Mode.BOTH);//上拉下拉加载更多

        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //刷新
                params.offset = 0;
                // applyParams runs before every execute so the reused request sees the current
                // offset, filter and sort.
                api.applyParams(params);
                api.execute();
                showLoading();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //加载更多
                params.offset += params.limit;
                api.applyParams(params);
                api.execute();
                showLoading();
            }
        });
        //列表的item点击事件跳转到店铺详情页
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), StoreDetailActivity.class);
                // Passes both the whole bean and its id; the position counts the list's headers.
                ExtendedShopBean shop = shops.get(position - listView.getRefreshableView().getHeaderViewsCount());
                intent.putExtra("store_info", shop);
                intent.putExtra("shop_id", Long.parseLong(shop.getShopId()));
                startActivity(intent);
            }
        });

        filterText.setOnClickListener(this);
        sortText.setOnClickListener(this);

        // Shows the loading indicator for the first request that onViewCreated sends; the
        // callbacks hide it.
        showLoading();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page load, with offset 0, limit 20 and the filter type set in onCreate.
        api.applyParams(params);
        api.execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_filter:
                // A tap closes the dropdown only when it is visible, has rows and currently shows
                // this control's menu; otherwise this menu is built and shown, replacing the other
                // one.
                if (dropdownList.getCount() > 0 && isShown(dropdownList) && dropdownList.getAdapter().equals(filterAdapter)) {
                    hideDropdown();
                } else {
                    showFilterTypes();
                }
                break;
            case R.id.tv_sort:
                if (dropdownList.getCount() > 0 && isShown(dropdownList) && dropdownList.getAdapter().equals(sortAdapter)) {
                    hideDropdown();
                } else {
                    showSortTypes();
                }
                break;
        }
    }

    /**
     * Checks only this view's own visibility, not whether its parents are shown.
     */
    private boolean isShown(View view) {
        return (view.getVisibility() == View.VISIBLE);
    }

    public void showFilterTypes() {
        typeNames = getResources().getStringArray(R.array.type);
        filterAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_text, typeNames);
        dropdownList.setAdapter(filterAdapter);
        dropdownList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                filterText.setText(typeNames[position]);
                hideDropdown();
                // The first type entry sends an empty shopType instead of its own name; every
                // other entry sends its display name as the type.
                if (position == 0) {
                    params.shopType = "";
                } else {
                    params.shopType = typeNames[position];
                }
                // A new filter starts again from the first page, so the success callback clears
                // the old rows.
                params.offset = 0;
                api.applyParams(params);
                api.execute();
                showLoading();
            }
        });
        dropdownList.setVisibility(View.VISIBLE);
    }

    public void showSortTypes() {
        sortAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_text, sortNames);
        dropdownList.setAdapter(sortAdapter);
        dropdownList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortText.setText(sortNames[position]);
                hideDropdown();
                // Sort codes are 1-based: the first entry sends "1", the third sends "3".
                params.sortOrder = Integer.toString(position+1) ;
                params.offset = 0;
                api.applyParams(params);
                api.execute();
                showLoading();
            }
        });
        dropdownList.setVisibility(View.VISIBLE);
    }

    /**
     * Only hides the list; its adapter stays set, which onClick compares to tell which menu was
     * last shown.
     */
    public void hideDropdown() {
        dropdownList.setVisibility(View.GONE);
    }
}
