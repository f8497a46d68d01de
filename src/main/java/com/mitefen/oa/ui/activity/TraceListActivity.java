/*
 * Shows trace records in a paged, pull-to-refresh list, either for one customer (type 0) or for
 * the signed-in user's work view (type 1), where a right-side drawer offers date, trace-way,
 * tracer and customer filters. initData reads the intent and picks the adapter mode and starting
 * ids. initInjector reads type, so it must run after initData; it sets the default month range,
 * injects the presenter, asks for page 1, and 600 ms later loads the tracer list for non-staff
 * users. loadTraces turns the shared filter fields and pageNumber into a presenter call, and the
 * presenter's callbacks (showTraces, showTasks, showCustomers) fill the list, the tracer chips and
 * the customer popup. The activity also owns one lazily created MediaPlayer that voice rows borrow
 * through PlayerHost; releaseResources frees it.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.bean.ParamBean;
import com.mitefen.oa.bean.StaffBean;
import com.mitefen.oa.bean.TraceBean;
import com.mitefen.oa.databinding.TraceListBinding;
import com.mitefen.oa.di.component.DaggerTraceListComponent;
import com.mitefen.oa.di.module.RepositoryModule;
import com.mitefen.oa.e.view.TraceContract;
import com.mitefen.oa.presenter.OrderPresenter;
import com.mitefen.oa.ui.adapter.TraceAdapter;
import com.mitefen.oa.ui.widget.FilterGridView.FilterItem;
import com.mitefen.oa.ui.widget.SelectPopup;
import com.mitefen.oa.ui.widget.TraceViewHolder;
import com.mitefen.oa.utils.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TraceListActivity extends BindingBaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, OnMoreListener,
        TraceContract.View2, TraceViewHolder.PlayerHost {

    /**
     * Built in initData with mode 1 for the customer view and mode 2 for the work view; the
     * activity is set as its listener in both cases.
     */
    private TraceAdapter adapter;
    @Inject
    OrderPresenter tracePresenter;
    /**
     * One-shot 600 ms timer started in initInjector; disposed in releaseResources so its callback
     * cannot reach a torn-down presenter.
     */
    private io.reactivex.disposables.Disposable staffTimer;

    /**
     * 0 means opened from a customer, 1 means opened from work; initData falls back to 1 when the
     * extra is missing.
     */
    private int type;
    /**
     * -1 means no customer filter, which loadTraces sends as null. In the customer view it holds
     * the customer's shop id.
     */
    long customerId = -1L;
    String customerName;
    SelectPopup customerPopup;
    private CustomerBean customer;
    /**
     * Request-format (yyyy-MM-dd) bounds of the date filter. Null or empty means that side is
     * unbounded.
     */
    String startDate;
    String endDate;
    /**
     * Currently selected tracer. loadTraces sends it as "0" when it is not positive, and staff
     * users are always forced back to their own id.
     */
    long staffId = -1L;
    /**
     * Built on the first tap of "all tracers" from whatever staffList held at that moment, then
     * reused.
     */
    SelectPopup staffPopup;
    // 当前的页码
    private int pageNumber = 1;
    // 当前选中的跟踪类型
    int traceType = -1;

    // 门店参数列表
    private List<ParamBean> shopParams = new ArrayList<>();
    // 门店跟踪类型
    private List<ParamBean> typeParams = new ArrayList<>();
    // 对应的员工列表
    private List<StaffBean> staffList = new ArrayList<>();
    // 日期的筛选条件
    private List<FilterItem> dateFilters = new ArrayList<>();
    // 跟踪方式筛选条件
    private List<FilterItem> shopFilters = new ArrayList<>();
    // 跟踪人筛选条件
    private List<FilterItem> staffFilters = new ArrayList<>();
    /**
     * Customers of the selected tracer, loaded on demand. Cleared whenever the tracer changes, so
     * the next customer tap fetches a fresh list.
     */
    List<CustomerBean> customers = new ArrayList<>();

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        return bindLayout(savedInstanceState);
    }

    /**
     * 显示对应客户的跟踪记录的入口
     */
    public static void startForCustomer(Context context, CustomerBean item) {
        Intent intent = new Intent(context, TraceListActivity.class);
        // Type 0 together with the customer parcel under "shop"; initData needs both to enter the
        // customer view.
        intent.putExtra("type", 0);
        intent.putExtra("shop", item);
        context.startActivity(intent);
    }

    /**
     * 工作中的跟踪记录入口
     */
    public static void startForWork(Context context) {
        Intent intent = new Intent(context, TraceListActivity.class);
        // No customer extra is passed, so initData takes the work-view branch.
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }

    public TraceListBinding bindLayout(Bundle savedInstanceState) {

        return DataBindingUtil.setContentView(this, R.layout.activity_trace_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page names here must match the ones in onPause so each start pairs with an end in
        // the analytics data.
        if (type == 0) {
            com.umeng.analytics.MobclickAgent.onPageStart("客户详情-跟踪记录");
        } else {
            com.umeng.analytics.MobclickAgent.onPageStart("工作-跟踪记录");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (type == 0) {
            com.umeng.analytics.MobclickAgent.onPageEnd("客户详情-跟踪记录");
        } else {
            com.umeng.analytics.MobclickAgent.onPageEnd("工作-跟踪记录");
        }
    }

    @Override
    protected void initData() {
        initToolbar(((TraceListBinding) binding).toolbarIconWithTwoMenu.toolbar);

        ((TraceListBinding) binding).toolbarIconWithTwoMenu.tvTitle.setText("跟踪记录");
        ((TraceListBinding) binding).toolbarIconWithTwoMenu.ivMenu2.setImageResource(R.drawable.ic_add);

        ((TraceListBinding) binding).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Read before the adapter is chosen; initListeners, initInjector and loadTraces all branch
        // on this value afterwards.
        type = getIntent().getIntExtra("type", 1);
        customer = getIntent().getParcelableExtra("shop");
        // Both conditions are needed for the customer view; any other case gets the filter icon
        // and the work-mode adapter.
        if (type == 0 && customer != null) {
            adapter = new TraceAdapter(this, 1);
            adapter.setListener(this);
            // The customer's tracer is kept here so initListeners can show the add button only
            // when that tracer is the current user.
            staffId = customer.getTraceStaffId();
            customerId = customer.getShopId();
            customerName = customer.getShopName();
        } else {
            ((TraceListBinding) binding).toolbarIconWithTwoMenu.ivMenu1.setImageResource(R.drawable.ic_filter);
            adapter = new TraceAdapter(this, 2);
            adapter.setListener(this);
            // The work view starts out filtered to the signed-in user's own traces.
            staffId = OAApplication.userInfo.getStaffId();
        }
        ((TraceListBinding) binding).traceList.setLayoutManager(new LinearLayoutManager(this));
        ((TraceListBinding) binding).traceList.setAdapter(adapter);
        ((TraceListBinding) binding).traceList.setNumberBeforeMoreIsCalled(1);
        ((TraceListBinding) binding).traceList.setRefreshListener(this);
    }

    @Override
    protected void initListeners() {
        // In the work view both icons open things: menu1 opens the filter drawer and menu2 adds a
        // trace. In the customer view menu2 is hidden unless the customer's tracer is the current
        // user.
        if (type == 1) {
            ((TraceListBinding) binding).toolbarIconWithTwoMenu.ivMenu1.setOnClickListener(this);
            ((TraceListBinding) binding).toolbarIconWithTwoMenu.ivMenu2.setOnClickListener(this);
        } else if (type == 0) {
            // 查看自己的顾问、才能跟踪
            if (staffId > 0 && staffId == OAApplication.userInfo.getStaffId()) {
                ((TraceListBinding) binding).toolbarIconWithTwoMenu.ivMenu2.setVisibility(View.VISIBLE);
                ((TraceListBinding) binding).toolbarIconWithTwoMenu.ivMenu2.setOnClickListener(this);
                ((TraceListBinding) binding).toolbarIconWithTwoMenu.ivMenu2.setClickable(true);
            } else {
                ((TraceListBinding) binding).toolbarIconWithTwoMenu.ivMenu2.setVisibility(View.GONE);
                ((TraceListBinding) binding).toolbarIconWithTwoMenu.ivMenu2.setClickable(false);
            }
        }
    }

    @Override
    protected void initInjector() {
        // Only the work view gets a date range. In a 30-day month this makes the range day 1 to
        // day 30 of the current month.
        if (type == 1) {
            // 默认为当月的时间！！！
            org.joda.time.LocalDate today = org.joda.time.LocalDate.now();
            setDateRange(today.dayOfMonth().withMinimumValue(), today.dayOfMonth().withMaximumValue());
        }
        // Injection must happen before loadTraces, which calls tracePresenter.
        DaggerTraceListComponent
                .builder()
                .module(new RepositoryModule(this))
                .build().inject(this);
        loadTraces();

        // The tracer list is fetched later, on the main thread. Its result arrives in showTasks,
        // and staff users skip it because they can only see their own traces.
        staffTimer = io.reactivex.Observable.timer(600L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    // 非员工才需要加载跟踪人列表
                    if (!OAApplication.userInfo.isStaff()) {
                        tracePresenter.loadAllItems();
                    }
                });
    }

    @Override
    protected void releaseResources() {
        // Each resource is checked for null because teardown can happen before it was ever
        // created; the player is stopped first only when it is playing.
        if (staffTimer != null) staffTimer.dispose();
        if (tracePresenter != null) tracePresenter.unsubscribe();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    /**
     * Both spinners are stopped first. pageEnd removes the load-more listener so onMoreAsked
     * cannot fire again; otherwise the listener is attached again.
     */
    @Override
    public void showTraces(boolean success, List<TraceBean> traces, int pageN, boolean pageEnd, int total) {
        ((TraceListBinding) binding).traceList.setLoadingMore(false);
        ((TraceListBinding) binding).traceList.setRefreshing(false);
        if (pageEnd) {
            ((TraceListBinding) binding).traceList.removeMoreListener();
        } else {
            ((TraceListBinding) binding).traceList.setOnMoreListener(this);
        }
        // Page 1, from start, refresh or a confirmed filter, replaces the list and toggles the
        // empty view. Later pages only append.
        if (pageN == 1) {
            adapter.setTraces(traces);
            if (traces == null || traces.size() == 0) {
                // 没有数据
                ((TraceListBinding) binding).viewNoData.getRoot().setVisibility(View.VISIBLE);
            } else {
                ((TraceListBinding) binding).viewNoData.getRoot().setVisibility(View.GONE);
            }
        } else {
            // Reached only for pages above 1, which come from onMoreAsked.
            adapter.addTraces(traces);
        }
        ((TraceListBinding) binding).toolbarIconWithTwoMenu.tvTitle.setText(String.format("跟踪记录(%d)", total));
    }

    @Override
    public void showParams(List<ParamBean> shopList, List<ParamBean> typeList) {
        // Each list is filled only while empty, so later calls with new data are ignored.
        if (shopParams.size() == 0) {
            shopParams.addAll(shopList);
        }
        if (typeParams.size() == 0) {
            typeParams.addAll(typeList);
        }
    }

    @Override
    public void showTasks(boolean success, List<StaffBean> resultData) {
        // Replaces the tracer list, and a null result leaves it empty. Chips that showFilters has
        // already built are not rebuilt here.
        staffList.clear();
        if (resultData != null) {
            staffList.addAll(resultData);
        }
    }

    @Override
    public void showCustomers(boolean success, List<CustomerBean> customerList) {
        // On success the popup is opened with refresh=true so its items are rebuilt from the new
        // list.
        if (success) {
            customers.clear();
            customers.addAll(customerList);
            showCustomerPopup(true);
        } else {
            ToastUtil.show("获取客户列表失败~~~");
        }
    }

    @Override
    public void showMessage(Object source, String tips, Object... params) {
        ToastUtil.show(tips);
    }

    // SwipeRefresh
    @Override
    public void onRefresh() {
        // Restarts from page 1, so showTraces replaces the list instead of appending.
        pageNumber = 1;
        loadTraces();
    }

    // RecyclerView
    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // The page is raised before the request; showTraces then appends because pageN is above 1.
        pageNumber++;
        loadTraces();
    }

    /**
     * 根据当前的筛选条件、来加载跟踪记录
     */
    private void loadTraces() {
        // The customer view ignores the filters and pages only by customer id. The work view sends
        // every filter as a string or null. Example: staffId 42, customerId -1, traceType -1 and
        // month bounds give ("42", page, null, start, end, null).
        if (type == 0) {
            tracePresenter.loadOrderPage(customerId + "", null, pageNumber);
        } else {
            if (OAApplication.userInfo.isStaff()) {
                // Staff users cannot pick another tracer, so any chip selection is overridden
                // here.
                staffId = OAApplication.userInfo.getStaffId();
            }
            // 筛选的时候：有筛选人，则筛选，否则列出所有
            String tracerId = staffId > 0 ? (staffId + "") : "0";
            // 筛选的时候：有筛选店铺，则筛选，否则列出所有
            String shopId = customerId == -1 ? null : (customerId + "");
            // An empty date string is sent as null, the same as no bound.
            String start = TextUtils.isEmpty(startDate) ? null : startDate;
            String end = TextUtils.isEmpty(endDate) ? null : endDate;
            // -1 comes from the "any" trace-way chip or a reset and is sent as null.
            String trackerType = traceType == -1 ? null : traceType + "";
            // 筛选的时候：有筛选类型，则筛选，否则列出所有
            tracePresenter.submitOrder(tracerId, pageNumber + "", shopId, start, end, trackerType);
        }
    }

    // 点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Opens the trace editor for the current customer and closes this list.
            case R.id.iv_menu2:
                // 新建跟踪记录
                FollowEditActivity.startWithCustomer(this, customer);
                finish();
                break;

            // The chips are built on the first open of the drawer only; later opens reuse them.
            case R.id.iv_menu1:
                // 筛选条件
                showFilters();
                ((TraceListBinding) binding).drawerLayout.openDrawer(Gravity.RIGHT, true);
                break;

            // Only the filter fields and chips are reset; nothing is loaded until the confirm
            // button is pressed.
            case R.id.tv_reset_filter:
                // 重置筛选
                resetFilter();
                break;

            // Sends the request with the current filter fields from page 1, then closes the drawer.
            case R.id.tv_ensure_filter:
                // 确定筛选
                pageNumber = 1;
                loadTraces();
                ((TraceListBinding) binding).drawerLayout.closeDrawer(Gravity.RIGHT, true);
                break;

            case R.id.ll_start_time:
                // 选择开始时间
                showStartDatePicker();
                break;

            case R.id.ll_end_time:
                // 选择结束时间
                showEndDatePicker();
                break;

            // An empty cache means the tracer changed or nothing was loaded yet, so customers are
            // requested for staffId and showCustomers opens the popup. Otherwise the cached popup
            // items are shown.
            case R.id.ll_customer_select:
                // 选择客户
                if (customers.size() == 0) {
                    tracePresenter.loadItemsByIds(staffId);
                } else {
                    showCustomerPopup(false);
                }
                break;

            case R.id.ll_all_trace_staff:
                // 查看全部跟踪人
                if (staffPopup == null) {
                    // Created once, so its items reflect staffList at the time of the first tap.
                    staffPopup = new SelectPopup(this, false, 0, false);
                    List<SelectPopup.Item> items = new ArrayList<>();
                    for (StaffBean staff : staffList) {
                        items.add(new SelectPopup.Item(Long.valueOf(staff.getStaffId()), staff.getStaffName(), false));
                    }
                    staffPopup.setItems(items);
                    staffPopup.setTitle("全部跟踪人");
                    // Picking a different tracer clears the customer cache, because the customer
                    // list depends on the tracer.
                    staffPopup.setSelectListener(item -> {
                        if (item.getId() != staffId) {
                            customers.clear();
                        }
                        staffId = item.getId();
                        // Moves the chosen tracer to the front so it appears among the nine
                        // visible chips even if it was further down the list.
                        refreshStaffFilter(staffId);
                        staffPopup.dismiss();
                    });
                }
                staffPopup.show(((TraceListBinding) binding).llContent);
                break;
            default:
                break;
        }
    }

    /**
     * 客户筛选列表
     */
    private void showCustomerPopup(boolean refresh) {
        // The popup and its listener are created once. Picking a customer only updates the field
        // and label; the request waits for the confirm button.
        if (customerPopup == null) {
            customerPopup = new SelectPopup(this, true, 0);
            customerPopup.setTitle("全部客户");
            customerPopup.setSelectListener(item -> {
                customerId = item.getId();
                customerName = item.getName();
                ((TraceListBinding) binding).tvCustomerName.setText(customerName);
                customerPopup.dismiss();
            });
        }
        // With refresh false the items from the last load are reused.
        if (refresh) {
            List<SelectPopup.Item> items = new ArrayList<>();
            for (CustomerBean customer : customers) {
                items.add(new SelectPopup.Item(customer.getShopId(), customer.getShopName(), false));
            }
            customerPopup.setItems(items);
        }
        customerPopup.show(((TraceListBinding) binding).drawerLayout);
    }

    /**
     * 重置筛选条件
     */
    private void resetFilter() {
        // 日期筛选
        ((TraceListBinding) binding).timeFilter.clearSelection();
        // 默认选中本月
        dateFilters.get(5).setSelected(true);
        ((TraceListBinding) binding).timeFilter.setItems(dateFilters, 3);
        // 日期区间重置为本月
        org.joda.time.LocalDate today = org.joda.time.LocalDate.now();
        // Matches the month chip (index 5, id 5) selected just above, so the label and the range
        // agree.
        setDateRange(today.dayOfMonth().withMinimumValue(), today.dayOfMonth().withMaximumValue());
        // 跟踪方式筛选
        ((TraceListBinding) binding).chatWayFilter.clearSelection();
        // Along with clearing the chips, this makes loadTraces send null for the trace way.
        traceType = -1;
        // 客户筛选
        customerId = -1L;
        customerName = null;
        ((TraceListBinding) binding).tvCustomerName.setText(customerName);
        // 员工筛选
        staffId = OAApplication.userInfo.getStaffId();
        // Puts the current user back as tracer and rebuilds the chips with that user first and
        // selected.
        refreshStaffFilter(staffId);
    }

    /**
     * 用于展示的日期格式化
     */
    String formatDisplayDate(Date date) {
        // Slashes are used only for labels; the request always uses the dashed form.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        return dateFormat.format(date);
    }

    /**
     * 用于请求的日期格式化
     */
    String formatRequestDate(Date date) {
        // This is the same pattern the pickers use to parse startDate and endDate back, so the two
        // must stay in step.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    /**
     * 选择日期的开始时间
     */
    private void showStartDatePicker() {
        // 时间选择器
        Calendar minDate = Calendar.getInstance();
        // Calendar months are zero-based, so this sets January 1, 1970 as the earliest day; the
        // latest day is today.
        minDate.set(1970, 0, 1);
        Calendar maxDate = Calendar.getInstance();
        // Only year, month and day columns are shown. The chosen date sets both the request string
        // and the label.
        TimePickerView timePicker = new TimePickerView.Builder(this, (date, view) -> {
            startDate = formatRequestDate(date);
            ((TraceListBinding) binding).tvStartTime.setText(formatDisplayDate(date));
        })
                .isDialog(true)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(minDate, maxDate)
                .build();
        // 用于选中当前的时间
        Calendar selectedDate;
        // The picker opens on the current start date, or on today when no start date is set.
        if (TextUtils.isEmpty(startDate)) {
            selectedDate = Calendar.getInstance();
        } else {
            selectedDate = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = dateFormat.parse(startDate);
                selectedDate.setTime(date);
            } catch (ParseException e) {
                ToastUtil.show("日期格式转化错误~~~");
                // If the stored string does not parse, the picker is never shown.
                return;
            }
        }
        timePicker.setDate(selectedDate);
        timePicker.show();
    }

    /**
     * 选择结束日期
     */
    private void showEndDatePicker() {
        // 时间选择器
        Calendar minDate = Calendar.getInstance();
        // Same bounds as the start picker: from January 1, 1970 to today.
        minDate.set(1970, 0, 1);
        Calendar maxDate = Calendar.getInstance();
        TimePickerView timePicker = new TimePickerView.Builder(this, (date, view) -> {
            endDate = formatRequestDate(date);
            ((TraceListBinding) binding).tvEndTime.setText(formatDisplayDate(date));
        })
                .isDialog(true)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(minDate, maxDate)
                .build();
        // 用于选中当前的时间
        Calendar selectedDate;
        // The picker opens on the current end date, or on today when no end date is set; a parse
        // failure aborts without showing it.
        if (TextUtils.isEmpty(endDate)) {
            selectedDate = Calendar.getInstance();
        } else {
            selectedDate = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = dateFormat.parse(endDate);
                selectedDate.setTime(date);
            } catch (ParseException e) {
                ToastUtil.show("日期格式转化错误~~~");
                return;
            }
        }
        timePicker.setDate(selectedDate);
        timePicker.show();
    }

    /**
     * 设置对应的时间区间
     */
    void setDateRange(org.joda.time.LocalDate first, org.joda.time.LocalDate last) {
        // A null bound clears the request value and puts the placeholder label back; the "any"
        // date chip passes null for both sides.
        if (first == null) {
            startDate = null;
            ((TraceListBinding) binding).tvStartTime.setText("开始时间");
        } else {// 开始时间
            // Joda's toString pattern produces the same strings as formatRequestDate, so the
            // pickers can parse them later.
            startDate = first.toString("yyyy-MM-dd");
            ((TraceListBinding) binding).tvStartTime.setText(first.toString("yyyy/MM/dd"));
        }
        if (last == null) {
            endDate = null;
            ((TraceListBinding) binding).tvEndTime.setText("结束时间");
        } else {// 结束时间
            endDate = last.toString("yyyy-MM-dd");
            ((TraceListBinding) binding).tvEndTime.setText(last.toString("yyyy/MM/dd"));
        }
    }

    /**
     * 构造右侧筛选条件的内容
     */
    private void showFilters() {
        // The date chips are created once, with "this month" preselected to match the default
        // range set in initInjector. Choosing a chip only sets the range.
        if (dateFilters.size() == 0) {
            dateFilters.add(new FilterItem(0L, "不限", false));
            dateFilters.add(new FilterItem(1L, "今天", false));
            dateFilters.add(new FilterItem(2L, "昨天", false));
            dateFilters.add(new FilterItem(3L, "本周", false));
            dateFilters.add(new FilterItem(4L, "上周", false));
            dateFilters.add(new FilterItem(5L, "本月", true));
            dateFilters.add(new FilterItem(6L, "上月", false));
            ((TraceListBinding) binding).timeFilter.setItems(dateFilters, 3);
            ((TraceListBinding) binding).timeFilter.setOnItemSelectedListener((item, position) -> {
                org.joda.time.LocalDate today = org.joda.time.LocalDate.now();
                // The chip ids 0 to 6 follow their order in dateFilters; resetFilter relies on
                // index 5 being this month.
                switch ((int) item.getId()) {
                    case 0:
                        setDateRange(null, null);
                        break;
                    case 1:
                        setDateRange(today, today);
                        break;
                    case 2: {
                        org.joda.time.LocalDate yesterday = today.minusDays(1);
                        setDateRange(yesterday, yesterday);
                        break;
                    }
                    case 3:
                        // Joda uses ISO weekdays, so 1 is Monday and 7 is Sunday.
                        setDateRange(today.withDayOfWeek(1), today.withDayOfWeek(7));
                        break;
                    case 4: {
                        // Going back one week before taking Monday and Sunday gives the full
                        // previous week.
                        org.joda.time.LocalDate lastWeek = today.minusWeeks(1);
                        setDateRange(lastWeek.withDayOfWeek(1), lastWeek.withDayOfWeek(7));
                        break;
                    }
                    case 5:
                        setDateRange(today.dayOfMonth().withMinimumValue(), today.dayOfMonth().withMaximumValue());
                        break;
                    case 6: {
                        // Going back one month first, then taking the first and last day, handles
                        // months of any length.
                        org.joda.time.LocalDate lastMonth = today.minusMonths(1);
                        setDateRange(lastMonth.dayOfMonth().withMinimumValue(), lastMonth.dayOfMonth().withMaximumValue());
                        break;
                    }
                    default:
                        break;
                }
            });
        }
        // 右边抽屉中的筛选条件：跟踪方式筛选条件
        if (shopFilters.size() == 0) {
            // The first chip has id -1, so choosing it clears traceType. A null townParams
            // leaves only this chip.
            shopFilters.add(new FilterItem(-1L, "不限", false));
            // The trace-way chips come from the app-wide townParams, and each chip's id becomes
            // traceType.
            List<ParamBean> townList = OAApplication.townParams;
            if (townList != null) {
                for (ParamBean param : townList) {
                    shopFilters.add(new FilterItem(param.getId(), param.getName(), false));
                }
            }
            ((TraceListBinding) binding).chatWayFilter.setItems(shopFilters, 3);
            ((TraceListBinding) binding).chatWayFilter.setOnItemSelectedListener((item, position) -> traceType = (int) item.getId());
        }
        // 员工只显示自己追踪的
        if (OAApplication.userInfo.isStaff()) {
            ((TraceListBinding) binding).llStaffFilterTips.setVisibility(View.GONE);
            ((TraceListBinding) binding).traceStaffFilter.setVisibility(View.GONE);
        } else {
            // The tracer chips are built once for non-staff users. The "all tracers" link shows
            // only when there are more than 9 tracers, since refreshStaffFilter shows at most 9.
            if (staffFilters.size() == 0) {
                refreshStaffFilter(staffId);
                if (staffList.size() > 9) {
                    ((TraceListBinding) binding).llAllTraceStaff.setVisibility(View.VISIBLE);
                } else {
                    ((TraceListBinding) binding).llAllTraceStaff.setVisibility(View.GONE);
                }
                ((TraceListBinding) binding).traceStaffFilter.setOnItemSelectedListener((item, position) -> {
                    // 切换跟踪人后，客户列表需要重新加载
                    if (item.getId() != staffId) {
                        // The customer cache is cleared only on a real change, so tapping the
                        // current tracer keeps the loaded customers.
                        customers.clear();
                        staffId = item.getId();
                    }
                });
            }
        }
    }

    /**
     * Puts the selected tracer first in staffList, then builds at most 9 chips. Example: list [A,
     * B, C] with C selected becomes [C, A, B], and the chips are C (selected), A, B. Tracers past
     * the ninth can only be reached through the staff popup.
     */
    void refreshStaffFilter(long id) {
        // 首先，将当前选中的跟踪人排在第一位
        StaffBean current = findStaff(id, staffList);
        if(current != null){
            staffList.remove(current);
            staffList.add(0, current);
        }
        // 最多显示出 9 个筛选条件
        staffFilters.clear();
        for (int i = 0; i < 9 && i < staffList.size(); i++) {
            StaffBean staff = staffList.get(i);
            // This local variable shadows the field, so the comparison below reads the field
            // through this.staffId.
            long staffId = Long.valueOf(staff.getStaffId());
            boolean selecte = this.staffId == staffId;
            FilterItem item = new FilterItem(Long.valueOf(staff.getStaffId()), staff.getStaffName(), selecte);
            if (selecte) {
                staffFilters.add(0, item);
            } else {
                staffFilters.add(item);
            }
        }
        ((TraceListBinding) binding).traceStaffFilter.setItems(staffFilters, 3);
    }

    /**
     * A linear scan that returns the first staff whose id equals the given id, or null when there
     * is none, in which case refreshStaffFilter leaves the order alone.
     */
    private StaffBean findStaff(long id, List<StaffBean> staffList){
        StaffBean current = null;
        for (StaffBean staff : staffList) {
            long staffId = Long.valueOf(staff.getStaffId());
            if(id == staffId){
                current = staff;
                break;
            }
        }
        return current;
    }

    /**
     * 在左滑的情况下，点击回退，此时是取消左滑、而不是真的回退
     */
    @Override
    public void onBackPressed() {
        // When the filter drawer is open, Back closes it and the activity stays open.
        if (((TraceListBinding) binding).drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            ((TraceListBinding) binding).drawerLayout.closeDrawer(Gravity.RIGHT, true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Created on first use by getPlayer and released in releaseResources. All voice rows share
     * this one player.
     */
    private MediaPlayer mediaPlayer;

    @Override
    public MediaPlayer getPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        return mediaPlayer;
    }

    /**
     * Holds whatever item the rows last reported through setPlaying and returns it from
     * getPlaying; the activity itself never reads it.
     */
    private TraceBean.VoiceItem callback;

    @Override
    public void setPlaying(TraceBean.VoiceItem item) {
        this.callback = item;
    }

    @Override
    public TraceBean.VoiceItem getPlaying() {
        return callback;
    }

}
