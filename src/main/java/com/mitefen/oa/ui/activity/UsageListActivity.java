/*
 * Shows a paged list of stores of one usage type for one staff member, with pull-to-refresh and
 * load-more. start puts the type and staff id into the Intent; initData reads them back, sets the
 * title and wires the adapter, and initInjector builds the presenter and makes the first request.
 * onRefresh and onMoreAsked both ask usagePresenter for page pageIndex, and the answer comes back
 * through showOrders, which fills or extends the adapter and turns load-more on or off. Tapping a
 * store row opens its operation data in WebViewActivity.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.UsageBean;
import com.mitefen.oa.databinding.UsageListBinding;
import com.mitefen.oa.di.component.DaggerUsageListComponent;
import com.mitefen.oa.di.module.ServiceModule2;
import com.mitefen.oa.presenter.RecordPresenter2;
import com.mitefen.oa.e.view.BillContract;
import com.mitefen.oa.ui.adapter.SalonListAdapter;
import com.mitefen.oa.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import javax.inject.Inject;

public class UsageListActivity extends BindingBaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        OnMoreListener, BillContract.View2 {


    private SalonListAdapter usageAdapter;

    @Inject
    RecordPresenter2 usagePresenter;
    /**
     * Usage type 1 to 5, read from the Intent with 1 as the default; it picks the title and the
     * analytics page name, and it goes to the adapter and to every load request. Any other value
     * sets no title and sends no page event.
     */
    private int usageType;
    /**
     * Staff member whose stores are listed; 0 when the Intent carries no staff_id.
     */
    private long staffId;
    /**
     * Pages count from 1. onRefresh resets this to 1 and each load-more request moves it up by
     * one; a failed load-more moves it back down.
     */
    private int pageIndex = 1;


    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        return bindLayout(savedInstanceState);
    }


    public static void start(Context context, int type, long staff_id) {
        Intent starter = new Intent(context, UsageListActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("staff_id", staff_id);
        context.startActivity(starter);
    }

    public UsageListBinding bindLayout(Bundle savedInstanceStateS){
        return DataBindingUtil.setContentView(this, R.layout.activity_usage_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each name passed to onPageStart here has a matching onPageEnd call in onPause, so the
        // two switches must be edited together.
        switch (usageType) {

            case 1:
                MobclickAgent.onPageStart("活跃门店");
                break;
            case 2:
                MobclickAgent.onPageStart("风险门店");
                break;
            case 3:
                MobclickAgent.onPageStart("即将过期门店");
                break;
            case 4:
                MobclickAgent.onPageStart("已过期门店");
                break;
            case 5:
                MobclickAgent.onPageStart("商家版使用情况");
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        switch (usageType) {

            case 1:
                MobclickAgent.onPageEnd("活跃门店");
                break;
            case 2:
                MobclickAgent.onPageEnd("风险门店");
                break;
            case 3:
                MobclickAgent.onPageEnd("即将过期门店");
                break;
            case 4:
                MobclickAgent.onPageEnd("已过期门店");
                break;
            case 5:
                MobclickAgent.onPageEnd("商家版使用情况");
                break;
        }
    }

    @Override
    protected void initData() {
        //类型，1活跃门店，2风险门店，3即将过期，4已过期，5商家版使用情况

        usageType = getIntent().getIntExtra("type",1);
        staffId = getIntent().getLongExtra("staff_id",0);
        initToolbar(((UsageListBinding) binding).layoutToolbar.toolbar);
        // Type 1 uses a toolbar title that differs from its analytics page name; the other types
        // use the same text for both.
        switch (usageType){
            case 1:
                ((UsageListBinding) binding).layoutToolbar.tvTitle.setText("活跃店铺");
                break;
            case 2:
                ((UsageListBinding) binding).layoutToolbar.tvTitle.setText("风险门店");
                break;
            case 3:
                ((UsageListBinding) binding).layoutToolbar.tvTitle.setText("即将过期门店");
                break;
            case 4:
                ((UsageListBinding) binding).layoutToolbar.tvTitle.setText("已过期门店");
                break;
            case 5:
                ((UsageListBinding) binding).layoutToolbar.tvTitle.setText("商家版使用情况");
                break;

        }


        // The adapter also gets the usage type, so a single adapter class serves all five lists.
        // The row click passes WebViewActivity the title text it checks before sending its own
        // page events. Load-more is requested when only one item is left before the end of the
        // list.
        usageAdapter = new SalonListAdapter(this,usageType);
        // 点击门店打开其运营数据页
        usageAdapter.setOnItemClickListener((position, usage) -> WebViewActivity.start(this,
                OAApplication.getInstance().getWebBaseUrl() + "#/shopData/operation?token="
                        + OAApplication.getInstance().getToken() + "&salonId=" + usage.getSalonId(),
                "运营数据"));
        ((UsageListBinding) binding).usageList.setLayoutManager(new LinearLayoutManager(this));
        ((UsageListBinding) binding).usageList.setAdapter(usageAdapter);
        ((UsageListBinding) binding).usageList.setRefreshListener(this);
        ((UsageListBinding) binding).usageList.setNumberBeforeMoreIsCalled(1);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initInjector() {
        // onRefresh calls usagePresenter, so the first load has to start after inject has filled
        // that field.
        DaggerUsageListComponent.builder().module(new ServiceModule2(this)).build().inject(this);
        onRefresh();
    }

    @Override
    protected void releaseResources() {
        usagePresenter.unsubscribe();
    }

    @Override
    public void showMessage(Object obj, String msg, Object... args) {
        ToastUtils.showShortToast(msg);
    }

    /**
     * 显示门店列表
     */
    @Override
    public void showOrders(boolean status,int type, List<UsageBean> data,boolean firstPage, boolean lastPage) {
        ((UsageListBinding) binding).usageList.setRefreshing(false);
        ((UsageListBinding) binding).usageList.setLoadingMore(false);
        // Both spinners are cleared before this branch, so a failed response also stops the
        // refresh and load-more indicators.
        if (status) {
            // When lastPage is false, this activity is registered again as the load-more
            // listener. The same flag is also passed on to addSalons.
            if (lastPage) {
                ((UsageListBinding) binding).usageList.removeMoreListener();
            } else {
                ((UsageListBinding) binding).usageList.setOnMoreListener(this);
            }
            // A first page replaces the whole list, so a refresh drops rows from earlier pages; an
            // empty or null first page shows the no-data view instead of the list.
            if (firstPage) {
                usageAdapter.setSalons(data);
                if (data == null || data.size() == 0) {
                    ((UsageListBinding) binding).viewNoData.getRoot().setVisibility(View.VISIBLE);
                } else {
                    ((UsageListBinding) binding).viewNoData.getRoot().setVisibility(View.GONE);
                }

            } else {
                // Later pages are appended, and the lastPage flag goes to the adapter along with
                // the rows.
                usageAdapter.addSalons(data, lastPage);
            }


        } else {
            // A failure comes flagged as a first page, so only the page number tells a failed
            // load-more.
            if (pageIndex > 1) {
                // Undoes the increment made in onMoreAsked. If page 3 fails, pageIndex goes back
                // to 2 and the next load-more asks for page 3 again. A failed refresh leaves the
                // index at 1.
                pageIndex--;
            }
            ToastUtils.showShortToast("获取数据失败~~~");
        }
    }

    @Override
    public void onRefresh() {
        // Page 1 is requested whatever page the list had reached.
        pageIndex = 1;
        usagePresenter.loadRecords(pageIndex,usageType,staffId);
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // The counter moves before the request, so pageIndex names the page in flight; showOrders
        // moves it back if that page fails.
        pageIndex++;
        usagePresenter.loadRecords(pageIndex, usageType, staffId);
    }


}
