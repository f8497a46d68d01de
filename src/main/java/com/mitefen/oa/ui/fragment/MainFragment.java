/*
 * Home screen: a multi-type list with a usage row, a user-info row and a quick-action row, plus a
 * notification badge. Dagger injection in initViews supplies the presenter, so anything that calls
 * the presenter needs initViews to have run first. lazyLoad adds the three rows and calls
 * updateShopInfo with the logged-in user. That pushes ids into the binders and asks the presenter
 * for detail, which comes back through showRegion. Each resume asks for the unread count, which
 * comes back through showCount to set the badge.
 */
package com.mitefen.oa.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.StaffBean;
import com.mitefen.oa.bean.StubBean;
import com.mitefen.oa.bean.UsageSummary;
import com.mitefen.oa.bean.UserEvent;
import com.mitefen.oa.bean.UserInfoBean;
import com.mitefen.oa.databinding.FragmentMainBinding;
import com.mitefen.oa.di.component.DaggerMainFragmentComponent;
import com.mitefen.oa.di.module.CoreModule;
import com.mitefen.oa.presenter.DetailPresenter;
import com.mitefen.oa.e.view.RegionContract;
import com.mitefen.oa.ui.activity.ContainerActivity;
import com.mitefen.oa.ui.activity.CustomerSearchActivity;
import com.mitefen.oa.ui.activity.NotificationListActivity;
import com.mitefen.oa.ui.adapter2.QuickActionBinder;
import com.mitefen.oa.ui.adapter2.ShopEntryBinder;
import com.mitefen.oa.ui.adapter2.UsageDataBinder;
import com.mitefen.oa.utils.ToastUtils;

import javax.inject.Inject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MainFragment extends LazyFragment implements RegionContract.View2 {

    /**
     * Row order on screen follows the order lazyLoad adds to this list.
     */
    private final Items items = new Items();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);

    /**
     * Kept after registration so updateShopInfo and showRegion can push new data into the binder
     * that draws the usage row.
     */
    private UsageDataBinder shopViewBinder;
    private ShopEntryBinder userInfoViewBinder;
    /**
     * Staff currently shown; showRegion compares each response against it.
     */
    private StaffBean shopInfo;
    private RefreshListener refreshListener;

    @Inject
    DetailPresenter presenter;

    public interface RefreshListener {

        void onRefreshRequested();
    }

    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Binders are null-checked, but presenter is not, so this must not run before initViews.
     * getStaffId must parse as a long, or Long.valueOf throws NumberFormatException.
     */
    public void updateShopInfo(StaffBean shopInfo) {
        this.shopInfo = shopInfo;
        if (null != userInfoViewBinder) {
            userInfoViewBinder.setShopId(Long.valueOf(shopInfo.getStaffId()));
        }
        presenter.loadDetail(shopInfo.getStaffId());
        if (null != shopViewBinder) {
            shopViewBinder.setUser(Long.valueOf(shopInfo.getStaffId()), shopInfo.getStaffName());
        }
    }

    protected FragmentMainBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentMainBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // Until this runs presenter is null, which is why releaseResources checks it.
        DaggerMainFragmentComponent.builder()
                .setMainFragmentModule(new CoreModule(this))
                .build()
                .inject(this);

        shopViewBinder = new UsageDataBinder(getChildFragmentManager());
        adapter.register(UserEvent.class, shopViewBinder);
        userInfoViewBinder = new ShopEntryBinder();
        adapter.register(UserInfoBean.class, userInfoViewBinder);
        // Each item class maps to one binder; anything added to items must be one of these three
        // types.
        adapter.register(StubBean.class, new QuickActionBinder(getActivity()));
        ((FragmentMainBinding) binding).animatedList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        ((FragmentMainBinding) binding).searchText.setOnClickListener(
                v -> CustomerSearchActivity.start(getActivity(), 0, "店铺", null, null, "首页-搜索"));
        ((FragmentMainBinding) binding).settingIcon.setOnClickListener(
                v -> ContainerActivity.start(getContext(), "SETTING"));
        ((FragmentMainBinding) binding).notificationTipsLayout.setOnClickListener(
                v -> NotificationListActivity.start(getActivity()));
    }

    @Override
    protected void lazyLoad() {
        // Rows are appended without clearing, so another call would duplicate them; the empty
        // usage objects stand until showRegion rebinds the row.
        items.add(new UserEvent(OAApplication.userInfo, new UsageSummary.AppUsage(), new UsageSummary.CrmUsage(), refreshListener));
        items.add(OAApplication.userInfo);
        items.add(new StubBean());
        adapter.notifyDataSetChanged();
        StaffBean sb = new StaffBean();
        // The numeric id becomes a string here and updateShopInfo turns it back into a Long.
        sb.setStaffId(""+OAApplication.userInfo.getUserId());
        sb.setStaffName(OAApplication.userInfo.getName());
        updateShopInfo(sb);
    }

    @Override
    protected void releaseResources() {
        if(null != presenter) {
            presenter.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the badge reflects notifications read elsewhere.
        presenter.loadCount();
        com.umeng.analytics.MobclickAgent.onPageStart("首页");
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("首页");
    }

    @Override
    public void showRegion(boolean success, UsageSummary usageSummary, String staffId) {
        // Drops late answers for an earlier staff: a result for "7" that arrives after switching
        // to "9" is ignored. A null staffId would throw here.
        if(success && null != shopViewBinder && staffId.equals(shopInfo.getStaffId())) {
            UserInfoBean ub = new UserInfoBean();
            ub.setUserId(Long.valueOf(shopInfo.getStaffId()));
            ub.setUserName(shopInfo.getStaffName());
            shopViewBinder.bind(new UserEvent(ub, usageSummary.getAppUsage(), usageSummary.getCrmUsage(), refreshListener));
        }
    }

    @Override
    public void showCount(boolean success, int count) {
        if(success) {
            if(count > 0) {
                ((FragmentMainBinding) binding).notificationNumberText.setVisibility(View.VISIBLE);
                String show;
                // A count of 150 shows "99+" and 5 shows "5"; a zero count or a failed load hides
                // the badge.
                if(count > 99) {
                    show = "99+";
                } else {
                    show = count + "";
                }
                ((FragmentMainBinding) binding).notificationNumberText.setText(show);
            } else {
                ((FragmentMainBinding) binding).notificationNumberText.setVisibility(View.GONE);
            }
        } else {
            ((FragmentMainBinding) binding).notificationNumberText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(Object o, String message, Object... args) {
        ToastUtils.showShortToast(message);
    }
}
