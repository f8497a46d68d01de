/*
 * Shows shop search results in a paged RecyclerView, fetched through a ProductListPresenter built
 * by Dagger with this fragment as its view. search resets the offset and items and loads the first
 * page of 15; scrolling near the end loads the next page from the current item count, and the
 * retry button reloads the same page. showList replaces or appends rows depending on the requested
 * offset, and posts the server's total under "STORE" on RxBus for the search pager's tab title.
 * search needs onViewCreated to have run, since it uses the adapter and presenter.
 */
package com.mitefen.oa.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.SalonBean;
import com.mitefen.oa.rx.RxBus;
import com.mitefen.oa.databinding.LayoutRecyclerViewBinding;
import com.mitefen.oa.di.component.DaggerStoreComponent;
import com.mitefen.oa.di.module.ScreenModule;
import com.mitefen.oa.e.view.ListContract;
import com.mitefen.oa.presenter.ProductListPresenter;
import com.mitefen.oa.ui.activity.WebViewActivity;
import com.mitefen.oa.ui.adapter.ItemActionListener;
import com.mitefen.oa.ui.adapter.SimpleAdapter;
import com.mitefen.oa.utils.ToastUtils;
import com.ralsanix.common.activity.FrameworkBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreSearchFragment extends FrameworkBaseFragment implements ListContract.View2, ItemActionListener<SalonBean> {
    //Views
    private LayoutRecyclerViewBinding binding;
    private SimpleAdapter adapter;
    //Data
    private ProductListPresenter presenter;
    List<SalonBean> stores;
    private String keyword;
    /**
     * Offset of the page being requested, equal to the number of rows already loaded; 0 means the
     * first page.
     */
    int total;

    private View rootView;

    //New
    public static StoreSearchFragment newInstance() {
        return new StoreSearchFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated once and reused, so a recreated view keeps the same binding.
        if (rootView == null) {
            binding = createBinding(inflater, container);
            rootView = binding.getRoot();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A view can have only one parent, so the cached root is removed from its old container
        // before being returned again.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs every time the view is created, so the presenter, the stores list and the adapter
        // are rebuilt each time.
        initList();
        initPresenter();
    }

    protected LayoutRecyclerViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return LayoutRecyclerViewBinding.inflate(inflater, container, false);
    }

    protected void initList() {
        binding.srvList.setEmptyView(R.layout.layout_store_no_data);
        binding.srvList.setEnabled(false);
        // 6 dp converted to pixels for the current screen; at density 2.0 this gives 12 px.
        int paddingTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        binding.srvList.setPadding(0, paddingTop, 0, 0);
        binding.srvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.srvList.setOnRetryClickListener(v -> loadPage());
        binding.srvList.setupMoreListener((overallItemsCount, itemsBeforeMore, maxLastVisiblePosition) -> {
            // The next page starts after the rows already held in stores.
            total = stores.size();
            loadPage();
        }, 1);
    }

    protected void initPresenter() {
        if (presenter != null) {
            // Releases the earlier presenter before a new one replaces it.
            presenter.unsubscribe();
        }
        presenter = DaggerStoreComponent.builder()
                .module(new ScreenModule(this))
                .build()
                .provideStore();
        stores = new ArrayList<>();
        adapter = new SimpleAdapter(stores);
        binding.srvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    public void search(String keyword) {
        // Null or empty keywords are ignored and leave the current results in place.
        if (keyword == null || keyword.isEmpty()) return;
        this.keyword = keyword;
        total = 0;
        adapter.setItems(new ArrayList<>(0));
        showLoading();
        loadPage();
    }

    void loadPage() {
        // The page size 15 here matches the 15 that showList compares against to detect the last
        // page.
        presenter.loadProducts(total, 15, keyword);
    }

    @Override
    public void onItemAction(View view, int position, SalonBean entity) {
        // Opens the shop's data page in a web view, built from the application's web base URL and
        // the salon id, titled with the salon name.
        WebViewActivity.start(getActivity(), OAApplication.getInstance().getWebBaseUrl() + "storeData?salon_id=" + entity.getSalonId(), entity.getSalonName());
    }

    @Override
    public void showList(int total, List<SalonBean> list) {
        // Results delivered after detaching are dropped.
        if (isDetached()) {
            return;
        }
        hideLoading();
        // this.total is the requested offset while the total parameter is the server's count; an
        // empty first page shows the empty view.
        if (this.total == 0 && list.size() == 0) {
            binding.srvList.showEmpty();
        }
        if (this.total == 0) {
            adapter.setItems(list);
        } else {
            adapter.addItems(list);
        }
        // A page of 12 rows sets 0, while a full page of 15 keeps the load-more trigger at 1.
        if (list.size() < 15) {
            binding.srvList.setNumberBeforeMoreIsCalled(0); //本地数据小于一页，就不用再加载了，不要再去请求服务器了。
        } else {
            binding.srvList.setNumberBeforeMoreIsCalled(1);
        }
        Map<String, Integer> data = new HashMap<>();
        // Carries the count the server reported, not the size of this page.
        data.put("STORE", total);
        RxBus.getInstance().post(data);
    }

    @Override
    public void showMessage(Object type, String msg, Object... args) {
        if (isDetached()) {
            return;
        }
        hideLoading();
        // Only a "SUCCESS" type shows a toast; any other type switches the list to its error view,
        // whose retry calls loadPage.
        if (type.equals("SUCCESS")) {
            ToastUtils.showShortToast(msg);
        } else {
            binding.srvList.showError();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the presenter when the fragment is destroyed.
        if (presenter != null) {
            presenter.unsubscribe();
        }
        super.onDestroy();
    }
}
