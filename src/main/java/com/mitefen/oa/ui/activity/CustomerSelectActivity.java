/*
 * Lists customers in a fragment and, depending on the "action" extra, either returns the tapped
 * customer to the caller or opens that customer's store detail. Loading starts in initInjector
 * through reload. reload first asks AMap for a device location whenever the stored latitude or
 * longitude is zero. onLocationChanged then resolves the city and district on an RxJava io thread
 * and calls reload again once a district is found. The presenter delivers pages to showCustomers
 * and staff to showItems. A right-edge drawer holds four filter grids; confirming it copies the
 * picks into the selected* lists that reload and loadMore send.
 */
package com.mitefen.oa.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.LocationProviderProxy;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.CityBean;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.bean.ParamBean;
import com.mitefen.oa.bean.StaffBean;
import com.mitefen.oa.databinding.ActivitySelectCustomerBinding;
import com.mitefen.oa.databinding.CustomerItemBinding;
import com.mitefen.oa.di.component.DaggerCustomerSelectComponent;
import com.mitefen.oa.di.module.ParserModule;
import com.mitefen.oa.e.view.BasePresenter;
import com.mitefen.oa.e.view.CustomerListContract;
import com.mitefen.oa.region.RegionRepository;
import com.mitefen.oa.ui.adapter.CustomerAdapter;
import com.mitefen.oa.ui.fragment.CustomerListFragment;
import com.mitefen.oa.ui.widget.FilterGridView;
import com.mitefen.oa.ui.widget.SelectPopup;
import com.mitefen.oa.utils.AppLogger;
import com.mitefen.oa.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the fragment's refresh callback, the presenter's view, the adapter's bind and click
 * listener, and the AMap location listener, so list, paging and location events all arrive in this
 * one class.
 */
public class CustomerSelectActivity extends BindingBaseActivity implements
        View.OnClickListener, AMapLocationListener,
        CustomerListFragment.CustomerListFragmentCallback,
        CustomerListContract.View2, CustomerAdapter.CustomerBindListener, CustomerAdapter.CustomerClickListener {
    /**
     * 0 means pick-and-return mode, set by startForResult; 1 means browse mode, set by start.
     * onClick, reload, loadMore and selectCustomer all branch on it.
     */
    private int action;
    /**
     * The caller gets RESULT_OK with the chosen CustomerBean under "customer_select_result" from
     * selectCustomer, which then finishes this screen.
     */
    public static void startForResult(Activity context, int request){
        Intent i = new Intent(context.getBaseContext(), CustomerSelectActivity.class);
        i.putExtra("action", 0);
        context.startActivityForResult(i, request);
    }
    /**
     * Browse mode: picking a customer opens StoreDetailActivity instead of returning a result.
     */
    public static void start(Context context) {
        Intent i = new Intent(context, CustomerSelectActivity.class);
        i.putExtra("action", 1);
        context.startActivity(i);
    }

    @Override
    public ViewDataBinding createBinding(Bundle bundle) {
        return inflateBinding(bundle);
    }

    /**
     * setContentView both inflates the layout and attaches it, and the returned binding is what
     * every ActivitySelectCustomerBinding cast in this class reads.
     */
    public ActivitySelectCustomerBinding inflateBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_select_customer);
    }

    /**
     * 1-based page sent to the presenter. reload resets it to 1, loadMore increments it before
     * asking, and showCustomers steps it back when a later page fails.
     */
    private int pageIndex = 1;

    @Override
    protected void onResume() {
        super.onResume();
        // Page timing is recorded only in browse mode; onPause ends the same page name under the
        // same check, so starts and ends stay paired.
        if(action == 1) {
            com.umeng.analytics.MobclickAgent.onPageStart("工作-全部客户");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(action == 1) {
            com.umeng.analytics.MobclickAgent.onPageEnd("工作-全部客户");
        }
    }

    @Override
    protected void initData() {
        // A missing extra falls back to browse mode (1).
        action = getIntent().getIntExtra("action", 1);
        initToolbar(((ActivitySelectCustomerBinding) binding).toolbar.toolbar);
        // In pick mode the filter icon is hidden, so the filter drawer can only be opened in
        // browse mode; the search icon is set up for both modes below.
        if(action == 0){
            ((ActivitySelectCustomerBinding) binding).toolbar.tvTitle.setText("选择客户");
            ((ActivitySelectCustomerBinding) binding).toolbar.ivToolbarMenu2.setVisibility(View.GONE);
        }else{
            ((ActivitySelectCustomerBinding) binding).toolbar.tvTitle.setText("全部客户");
            ((ActivitySelectCustomerBinding) binding).toolbar.ivToolbarMenu2.setVisibility(View.VISIBLE);
            ((ActivitySelectCustomerBinding) binding).toolbar.ivToolbarMenu2.setImageResource(R.drawable.ic_filter);
            ((ActivitySelectCustomerBinding) binding).toolbar.ivToolbarMenu2.setOnClickListener(this);
        }
        ((ActivitySelectCustomerBinding) binding).toolbar.ivToolbarMenu1.setImageResource(R.drawable.icon_search_bar);
        ((ActivitySelectCustomerBinding) binding).toolbar.ivToolbarMenu1.setOnClickListener(this);

        ((ActivitySelectCustomerBinding) binding).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        ((ActivitySelectCustomerBinding) binding).resetFilterText.setOnClickListener(this);
        ((ActivitySelectCustomerBinding) binding).ensureFilterText.setOnClickListener(this);

        // The fragment reports pull-to-refresh and load-more to reload and loadMore, and routes
        // row binding and row taps to onBindItem and onItemClick here.
        customerFragment = new CustomerListFragment();
        customerFragment.setCallback(this);
        customerFragment.setAdapterItemListener(this);
        customerFragment.setItemActionListener(this);

        // replace leaves this fragment as the container's only content.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_fragment_container, customerFragment);
        transaction.commit();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initInjector() {
        // The presenter must be injected before reload below, because reload calls it as soon as a
        // location is known.
        DaggerCustomerSelectComponent.builder()
                .setCustomerSelectModule(new ParserModule(this))
                .build().inject(this);

        // The starting staff filter is the current user's own id, so browse mode first lists that
        // user's customers; non-managers never change this list.
        selectedStaffIds.add(OAApplication.userInfo.getStaffId()+"");

        // Either starts a location request or asks straight away for page 1.
        reload();

        // Only managers trigger this, matching the staff filter box that only managers see.
        if(OAApplication.userInfo.isManager()){
            presenter.onDone();
        }

    }

    @Override
    protected void releaseResources() {
        // The presenter is unsubscribed only if it is a BasePresenter.
        if (presenter != null && presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).unsubscribe();
        }
        // Disposing the subscriptions stops a pending district lookup from reaching
        // onDistrictLocated after teardown.
        disposables.dispose();
        // Nulling the manager makes any later requestLocation build a fresh one.
        if (locationManager != null) {
            locationManager.destroy();
            locationManager = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the listener is removed here; the manager itself is kept for reuse by
        // requestLocation until releaseResources destroys it.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Created lazily in requestLocation and shared by onStop and releaseResources.
     */
    private LocationManagerProxy locationManager;

    private void requestLocation() {
        // The loading dialog is dismissed in onLocationChanged, whatever the located city turns
        // out to be.
        showLoadingWithMessage("正在定位...");
        if (locationManager == null) {
            locationManager = LocationManagerProxy.getInstance(this);
        }
        // Network provider, a -1 interval and a 50 m distance, with this activity receiving
        // onLocationChanged.
        locationManager.requestLocationData(LocationProviderProxy.AMapNetwork, -1L, 50.0F, this);
    }

    /**
     * Holds the district lookups started in onLocationChanged.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Stops the refresh spinner even when the request failed.
     */
    @Override
    public void showCustomers(boolean success, List<CustomerBean> customers, int total, boolean lastPage, boolean refresh) {
        customerFragment.stopRefreshing();
        if (success) {
            // A last page turns load-more off; any other page turns it back on, so a fresh reload
            // re-enables paging.
            if(lastPage){
                customerFragment.setLoadMoreEnabled(false);
            }else{
                customerFragment.setLoadMoreEnabled(true);
            }
            // A refresh replaces the rows; otherwise the page is appended. Example: a failed page
            // 3 leaves pageIndex at 2, and the next loadMore requests 3 again.
            if(refresh) {
                customerFragment.showCustomers(customers);
            }else{
                customerFragment.appendCustomers(customers, lastPage);
            }
        } else if (pageIndex > 1) {
            // A failed load-more is asked for again next time.
            pageIndex--;
        }
    }

    /**
     * A failed request keeps the previous staffList. Because the staff grid is built only while
     * staffItems is empty, it shows staffList as it was when the drawer first opened, unless
     * onStaffPopupConfirmed rebuilds it.
     */
    @Override
    public void showItems(boolean success, List<StaffBean> staffs) {
        if(success){
            staffList.clear();
            staffList.addAll(staffs);
        }
    }

    /**
     * A zero latitude or longitude counts as no location yet. The page request then waits until
     * onDistrictLocated calls reload again with coordinates set. Pick mode sends only the page
     * number, as a string; browse mode also sends all four filter lists.
     */
    @Override
    public void reload() {
        if ((OAApplication.latitude == 0 || OAApplication.longitude == 0)) {
            requestLocation();
        } else {
            pageIndex = 1;
            if(action == 0) {
                presenter.onSelected(pageIndex + "", null);
            }else{
                presenter.onBatchAction(pageIndex, null, selectedStaffIds, selectedTypeNames, selectedStatusIds, selectedTagIds);
            }
        }
    }

    /**
     * No location check here; the page number is raised first, so after page 1 this asks for page
     * 2.
     */
    @Override
    public void loadMore() {
        pageIndex++;
        if(action == 0) {
            presenter.onSelected(pageIndex + "", null);
        }else{
            presenter.onBatchAction(pageIndex, null, selectedStaffIds, selectedTypeNames, selectedStatusIds, selectedTagIds);
        }
    }

    private CustomerListFragment customerFragment;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_toolbar_menu2:
                // Fills the grids on first use and opens the drawer.
                buildFilterOptions();
                break;
            case R.id.iv_toolbar_menu1:
                if(action == 0) {
                    // Request code 1000 is answered in onActivityResult. In the browse branch, the
                    // last argument carries an analytics label only when action is 1.
                    CustomerSearchActivity.startForResult(this, 1000, 1, "店铺名搜索");
                }else{
                    CustomerSearchActivity.start(this, 1, "店铺名搜索", null, null, action== 1?"全部客户-搜索":null);
                }
                break;
            // Reset only unchecks the grids; the selected* lists and the shown rows stay as they
            // are until the filter is confirmed.
            case R.id.tv_reset_filter:
                ((ActivitySelectCustomerBinding) binding).filterBox2.filterGrid.clearSelection();
                ((ActivitySelectCustomerBinding) binding).filterBox4.filterGrid.clearSelection();
                ((ActivitySelectCustomerBinding) binding).filterBox1.filterGrid.clearSelection();
                ((ActivitySelectCustomerBinding) binding).filterBox3.filterGrid.clearSelection();
                break;
            // Each selected* list is rebuilt from its grid. Items checked before a 不限 item are
            // added and then cleared, and items after it are never read, so checking 不限 always
            // yields an empty list, which means no restriction.
            case R.id.tv_ensure_filter:
                ((ActivitySelectCustomerBinding) binding).drawerLayout.closeDrawer(Gravity.RIGHT, true);
                List<FilterGridView.FilterItem> selectedTypes = ((ActivitySelectCustomerBinding) binding).filterBox2.filterGrid.getSelectedItems();
                selectedTypeNames.clear();
                // choosing the "不限" entry (id 0) means no restriction
                for (FilterGridView.FilterItem i : selectedTypes) {
                    if (i.getId() == 0) {
                        selectedTypeNames.clear();
                        break;
                    } else {
                        // Types are sent by label because their grid ids are only positions in
                        // searchHistory (i + 1), not server ids.
                        selectedTypeNames.add(i.getLabel());
                    }
                }
                List<FilterGridView.FilterItem> selectedStatus = ((ActivitySelectCustomerBinding) binding).filterBox4.filterGrid.getSelectedItems();
                selectedStatusIds.clear();
                // Status ids go out as strings. Example: checking ids 3 and 5 gives ["3", "5"].
                for (FilterGridView.FilterItem i : selectedStatus) {
                    if (i.getId() == 0) {
                        selectedStatusIds.clear();
                        break;
                    }else{
                        selectedStatusIds.add(""+i.getId());
                    }
                }
                List<FilterGridView.FilterItem> selectedTags = ((ActivitySelectCustomerBinding) binding).filterBox1.filterGrid.getSelectedItems();
                selectedTagIds.clear();
                for (FilterGridView.FilterItem i : selectedTags) {
                    if (i.getId() == 0) {
                        selectedTagIds.clear();
                        break;
                    }else {
                        selectedTagIds.add(""+i.getId());
                    }
                }

                // Only managers have a staff filter box, so only they can change
                // selectedStaffIds here. Other staff keep the initial list.
                if(OAApplication.userInfo.isManager()) {
                    // For managers, an empty staff selection sends no staff restriction at all,
                    // replacing the initial own-id filter.
                    selectedStaffIds.clear();
                    List<FilterGridView.FilterItem> selectedStaffs = ((ActivitySelectCustomerBinding) binding).filterBox3.filterGrid.getSelectedItems();
                    for (FilterGridView.FilterItem i : selectedStaffs) {
                        if (i.getId() == 0) {
                            selectedStaffIds.clear();
                            break;
                        } else {
                            selectedStaffIds.add(i.getId() + "");
                        }
                    }
                }

                // Applies the new filters from page 1.
                reload();
                break;
        }
    }

    /**
     * Filled by showItems. The staff grid uses its first eight entries; the staff popup uses all
     * of them.
     */
    List<StaffBean> staffList = new ArrayList<>();

    /**
     * Staff ids as strings. It starts with the current user's id and is replaced by the drawer's
     * confirm (managers only) and by onStaffPopupConfirmed.
     */
    List<String> selectedStaffIds = new ArrayList<>();
    private List<String> selectedTypeNames = new ArrayList<>();
    private List<String> selectedTagIds = new ArrayList<>();
    private List<String> selectedStatusIds = new ArrayList<>();

    /**
     * Created on the first "more" tap and reused, so each popup keeps the items it was built with.
     */
    SelectPopup staffPopup;
    SelectPopup typePopup;
    SelectPopup tagPopup;
    SelectPopup statusPopup;

    /**
     * A grid is filled only while its item list is empty, so reopening the drawer keeps earlier
     * checks. Each grid starts with a 不限 item of id 0 and takes up to eight source entries (tags
     * take five). Example: nine history entries give 不限 plus the first eight, and since 9 is not
     * below 9 the More button is shown.
     */
    private void buildFilterOptions(){
        if(typeItems.size() == 0) {
            ((ActivitySelectCustomerBinding) binding).filterBox2.tvTitle.setText("客户类型");
            typeItems.add(new FilterGridView.FilterItem(0, "不限", false));
            // History entries get positional ids i + 1, so 0 stays free for 不限.
            for (int i = 0; i < OAApplication.searchHistory.size(); i++) {
                if (i >= 8) {
                    break;
                }
                String type = OAApplication.searchHistory.get(i);
                typeItems.add(new FilterGridView.FilterItem(i + 1, type, false));
            }
            ((ActivitySelectCustomerBinding) binding).filterBox2.filterGrid.setItemsWithMode(typeItems, 3, 1);
            // With eight or fewer entries everything fits in the grid, so the More button is
            // hidden.
            if(OAApplication.searchHistory.size() < 9){
                ((ActivitySelectCustomerBinding) binding).filterBox2.btnMore.setVisibility(View.GONE);
            }else{
                ((ActivitySelectCustomerBinding) binding).filterBox2.btnMore.setVisibility(View.VISIBLE);
                ((ActivitySelectCustomerBinding) binding).filterBox2.btnMore.setOnClickListener(this::showTypePopup);
            }
        }
        if(statusItems.size() == 0) {
            ((ActivitySelectCustomerBinding) binding).filterBox4.tvTitle.setText("跟踪状态");
            statusItems.add(new FilterGridView.FilterItem(0, "不限", false));
            for (int i = 0; i < OAApplication.filterParams.size(); i++) {
                if (i >= 8) {
                    break;
                }
                ParamBean bean = OAApplication.filterParams.get(i);
                statusItems.add(new FilterGridView.FilterItem(bean.getId(), bean.getName(), false));
            }
            ((ActivitySelectCustomerBinding) binding).filterBox4.filterGrid.setItemsWithMode(statusItems, 3, 1);

            if(OAApplication.filterParams.size() < 9){
                ((ActivitySelectCustomerBinding) binding).filterBox4.btnMore.setVisibility(View.GONE);
            }else{
                ((ActivitySelectCustomerBinding) binding).filterBox4.btnMore.setVisibility(View.VISIBLE);
                ((ActivitySelectCustomerBinding) binding).filterBox4.btnMore.setOnClickListener(this::showStatusPopup);
            }
        }
        if(tagItems.size() == 0) {
            ((ActivitySelectCustomerBinding) binding).filterBox1.tvTitle.setText("客户标签");
            tagItems.add(new FilterGridView.FilterItem(0, "不限", false));
            // Tags use a cap of five entries and a threshold of six for the More button.
            for (int i = 0; i < OAApplication.provinceParams.size(); i++) {
                if (i >= 5) {
                    break;
                }
                ParamBean bean = OAApplication.provinceParams.get(i);
                tagItems.add(new FilterGridView.FilterItem(bean.getId(), bean.getName(), false));
            }
            ((ActivitySelectCustomerBinding) binding).filterBox1.filterGrid.setItemsWithMode(tagItems, 2, 1);
            if(OAApplication.provinceParams.size() < 6){
                ((ActivitySelectCustomerBinding) binding).filterBox1.btnMore.setVisibility(View.GONE);
            }else{
                ((ActivitySelectCustomerBinding) binding).filterBox1.btnMore.setVisibility(View.VISIBLE);
                ((ActivitySelectCustomerBinding) binding).filterBox1.btnMore.setOnClickListener(this::showTagPopup);
            }
        }

        // Non-managers never see the staff box, which matches the manager check in the confirm
        // branch.
        if(OAApplication.userInfo.isManager() == false){
            ((ActivitySelectCustomerBinding) binding).filterBox3.getRoot().setVisibility(View.GONE);
        }else{
            if(staffItems.size() == 0) {
                ((ActivitySelectCustomerBinding) binding).filterBox3.tvTitle.setText("跟踪人");
                buildStaffOptions();
                // Same rule as the other grids: more than eight staff shows the More button.
                if(staffList.size() < 9){
                    ((ActivitySelectCustomerBinding) binding).filterBox3.btnMore.setVisibility(View.GONE);
                }else{
                    ((ActivitySelectCustomerBinding) binding).filterBox3.btnMore.setVisibility(View.VISIBLE);
                    ((ActivitySelectCustomerBinding) binding).filterBox3.btnMore.setOnClickListener(this::showStaffPopup);
                }
            }
        }

        // the filter drawer sits on the right edge
        ((ActivitySelectCustomerBinding) binding).drawerLayout.openDrawer(Gravity.RIGHT, true);
    }

    /**
     * Lists every history entry, using the same i + 1 ids as the grid, with no cap of eight.
     */
    void showTypePopup(View view) {
        if (typePopup == null) {
            typePopup = new SelectPopup(this, false, 1);
            List<SelectPopup.Item> list = new ArrayList<>();
            for (int i = 0; i < OAApplication.searchHistory.size(); i++) {
                String type = OAApplication.searchHistory.get(i);
                list.add(new SelectPopup.Item(i + 1, type, false));
            }
            typePopup.setItems(list);
            typePopup.setTitle("客户类型");
        }
        typePopup.show(((ActivitySelectCustomerBinding) binding).drawerLayout);
    }

    /**
     * Lists every status from filterParams, not only the first eight.
     */
    void showStatusPopup(View view) {
        if (statusPopup == null) {
            statusPopup = new SelectPopup(this, false, 1);
            List<SelectPopup.Item> list = new ArrayList<>();
            for (ParamBean bean : OAApplication.filterParams) {
                list.add(new SelectPopup.Item(bean.getId(), bean.getName(), false));
            }
            statusPopup.setItems(list);
            statusPopup.setTitle("跟踪状态");
        }
        statusPopup.show(((ActivitySelectCustomerBinding) binding).drawerLayout);
    }

    /**
     * Lists every tag from provinceParams, not only the first five.
     */
    void showTagPopup(View view) {
        if (tagPopup == null) {
            tagPopup = new SelectPopup(this, false, 1);
            List<SelectPopup.Item> list = new ArrayList<>();
            for (ParamBean bean : OAApplication.provinceParams) {
                list.add(new SelectPopup.Item(bean.getId(), bean.getName(), false));
            }
            tagPopup.setTitle("客户标签");
            tagPopup.setItems(list);
        }
        tagPopup.show(((ActivitySelectCustomerBinding) binding).drawerLayout);
    }

    /**
     * The only popup with a dismiss listener: closing it runs onStaffPopupConfirmed. Staff ids are
     * parsed with Long.valueOf, which throws NumberFormatException for a non-numeric id.
     */
    void showStaffPopup(View view) {
        if (staffPopup == null) {
            staffPopup = new SelectPopup(this, false, 1);
            staffPopup.setDismissListener(() -> onStaffPopupConfirmed());
            List<SelectPopup.Item> list = new ArrayList<>();
            for (StaffBean bean : staffList) {
                list.add(new SelectPopup.Item(Long.valueOf(bean.getStaffId()).longValue(), bean.getStaffName(), false));
            }
            staffPopup.setItems(list);
            staffPopup.setTitle("跟踪人");
        }
        staffPopup.show(((ActivitySelectCustomerBinding) binding).drawerLayout);
    }

    /**
     * A null selection leaves everything unchanged. Otherwise selectedStaffIds is replaced and the
     * staff grid is rebuilt so its checks follow the popup. No reload happens here.
     */
    void onStaffPopupConfirmed() {
        staffPopup.dismiss();
        List<SelectPopup.Item> list = staffPopup.getSelectedItems();
        if (list != null) {
            selectedStaffIds.clear();
            for (SelectPopup.Item item : list) {
                selectedStaffIds.add("" + item.getId());
            }
            buildStaffOptions();
        }
    }

    /**
     * An empty list marks a grid that buildFilterOptions has not built yet.
     */
    private List<FilterGridView.FilterItem> typeItems = new ArrayList<>();
    private List<FilterGridView.FilterItem> statusItems = new ArrayList<>();
    private List<FilterGridView.FilterItem> tagItems = new ArrayList<>();
    private List<FilterGridView.FilterItem> staffItems = new ArrayList<>();

    /**
     * Rebuilt from scratch on each call. 不限 is checked only if "0" is in selectedStaffIds, and
     * each of the first eight staff is checked when its id string is. Example: with ["12"], staff
     * 12 among the first eight shows as checked.
     */
    final void buildStaffOptions(){
        staffItems.clear();
        staffItems.add(new FilterGridView.FilterItem(0, "不限", isStaffSelected("0")));
        for(int i=0; i<staffList.size(); i++){
            if(i >= 8){
                break;
            }
            StaffBean bean = staffList.get(i);
            staffItems.add(new FilterGridView.FilterItem(Long.valueOf(bean.getStaffId()), bean.getStaffName(), isStaffSelected(bean.getStaffId())));
        }
        ((ActivitySelectCustomerBinding) binding).filterBox3.filterGrid.setItemsWithMode(staffItems, 3, 1);
    }
    /**
     * Plain string comparison, so "012" would not match "12".
     */
    private boolean isStaffSelected(String id){
        for(String sid : selectedStaffIds){
            if(sid.equals(id)){
                return true;
            }
        }
        return false;
    }

    @Override
    public void onItemClick(int position, CustomerBean bean) {
        // A null row is ignored.
        if(bean != null) {
            selectCustomer(bean);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a search started with code 1000 that returned OK is handled. The result goes
        // through selectCustomer, so a searched customer is treated like a tapped row.
        if(requestCode == 1000 && resultCode == Activity.RESULT_OK){
            CustomerBean bean = data.getParcelableExtra("customer_search_result");
            if(bean != null){
                selectCustomer(bean);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the filter drawer first and leaves the screen only when it is already
        // closed.
        if(((ActivitySelectCustomerBinding) binding).drawerLayout.isDrawerOpen(Gravity.RIGHT)){
            ((ActivitySelectCustomerBinding) binding).drawerLayout.closeDrawer(Gravity.RIGHT, true);
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Pick mode returns the bean and finishes; browse mode opens store detail with the shop id and
     * distance. Any other action value does nothing.
     */
    private void selectCustomer(CustomerBean bean){
        if(action == 0) {
            Intent data = new Intent();
            data.putExtra("customer_select_result", bean);
            setResult(Activity.RESULT_OK, data);
            finish();
        }else if(action == 1){
            StoreDetailActivity.start(this, bean.getShopId(), bean.getDistance());
        }
    }

    @Override
    public void onBindItem(CustomerItemBinding bingding, CustomerBean bean) {
        // Each shop type becomes "#type ", so ["A", "B"] shows "#A #B ".
        List<String> types = bean.getShopTypes();
        StringBuilder builder = new StringBuilder();
        for(String s : types){
            builder.append("#"+s+" ");
        }
        bingding.tvSubtitle1.setVisibility(View.GONE);
        bingding.tvSubtitle2.setText(builder.toString());
        // The distance is divided by 1000 and shown as km, so 1234 shows "1.23km".
        bingding.tvDistance.setText(String.format("%.2fkm", bean.getDistance()/1000.0));
    }

    @Override
    public void showMessage(Object flag, String message, Object...args){
        ToastUtils.showShortToast(message);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        dismissLoadingSoon();
        if(TextUtils.isEmpty(aMapLocation.getCity())){
            AppLogger.logInfo(getClass().getSimpleName(), "定位失败~~~");
        }else {
            AppLogger.logInfo(getClass().getSimpleName(), "定位到当前为："+aMapLocation.getCity() + aMapLocation.getDistrict());
            OAApplication.latitude = aMapLocation.getLatitude();
            OAApplication.longitude = aMapLocation.getLongitude();
            final String city = aMapLocation.getCity();
            final String district = aMapLocation.getDistrict();
            // The region lookups run on the io scheduler and the result comes back on the main
            // thread. Either error path ends in a toast.
            disposables.add(io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<DistrictBean>() {
                @Override
                public void subscribe(io.reactivex.ObservableEmitter<DistrictBean> emitter) {
                    CityBean bean = RegionRepository.findCity(CustomerSelectActivity.this.getContext(), city);
                    if (bean == null) {
                        emitter.onError(new Exception("城市为空"));
                    } else {
                        AppLogger.logInfo(getClass().getSimpleName(), "当前城市ID为" + bean.getId());
                        OAApplication.currentCity = bean;
                        DistrictBean districtBean = null;
                        // An empty city id skips the district search, which leaves districtBean
                        // null and takes the error path.
                        if (!TextUtils.isEmpty(OAApplication.currentCity.getId())) {
                            List<DistrictBean> list = RegionRepository.findDistricts(CustomerSelectActivity.this.getContext(), OAApplication.currentCity.getId());
                            // the last district whose name prefixes the located one wins
                            for (DistrictBean d : list) {
                                // Example: with districts named "A" and then "AB" and a located
                                // name "ABC", districtBean ends as "AB".
                                if (district.startsWith(d.getName())) {
                                    districtBean = d;
                                }
                            }
                        }
                        if (districtBean == null) {
                            emitter.onError(new Exception("区域为空"));
                        } else {
                            emitter.onNext(districtBean);
                        }
                    }
                    // After onError the emitter is already terminated, so this onComplete has no
                    // effect in that case.
                    emitter.onComplete();
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
              .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onDistrictLocated, throwable -> ToastUtils.showShortToast("定位失败~~~")));
        }
    }

    /**
     * Stores the district globally, then reloads; the coordinates are now non-zero, so page 1 is
     * requested.
     */
    void onDistrictLocated(DistrictBean district) {
        if (district != null) {
            OAApplication.currentDistrict = district;
            AppLogger.logInfo(getClass().getSimpleName(), "当前区域(" + district.getName() + ")ID为" + district.getId());
            reload();
        }
    }

    /**
     * These plain Android location callbacks are left empty; only the AMapLocation overload does
     * any work.
     */
    @Override
    public void onLocationChanged(Location location) {}
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}
    @Override
    public void onProviderEnabled(String provider) {}
    @Override
    public void onProviderDisabled(String provider) {}

    /**
     * Injected in initInjector. Pick mode calls onSelected and browse mode calls onBatchAction.
     */
    @Inject
    CustomerListContract.ActionView presenter;

}
