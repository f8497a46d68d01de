/*
 * Shows two tabs of locally stored drafts, customer profiles and tracking records, each in a
 * DraftListFragment fed from Realm. On every resume both lists are rebuilt in a background Realm
 * transaction and handed to their fragments on completion. An edit toggle switches both fragments
 * into selection mode. Select-all and delete act only on the fragment of the visible tab, which
 * the tab listener keeps in currentFragment. Deleting collects the selected items' ids, changes
 * the matching Realm entities inside one transaction, clears the selection and reloads that tab's
 * list. Selection changes flow back through onSelectionChanged to update the select-all button and
 * the delete count.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.mitefen.oa.R;
import com.mitefen.oa.bean.CustomerEntity;
import com.mitefen.oa.bean.ProjectEntity;
import com.mitefen.oa.bean.TimeRangeBean;
import com.mitefen.oa.databinding.ActivityDraftBoxBinding;
import com.mitefen.oa.ui.fragment.DraftListFragment;

import java.util.ArrayList;
import java.util.List;

public class DraftBoxActivity extends BindingBaseActivity implements View.OnClickListener,
        DraftListFragment.SelectionListener {

    /**
     * Opened in initInjector and closed in onDestroy; it must be open before onResume starts the
     * loads and before any delete runs a transaction on it.
     */
    private io.realm.Realm realm;
    private String[] tabTitles = {"客户资料","跟踪记录"};
    /**
     * Target of select-all and delete; starts as the customer list and is reassigned on every tab
     * selection.
     */
    private DraftListFragment currentFragment;
    private DraftListFragment customerFragment;
    private DraftListFragment trackingFragment;
    /**
     * Owned by the activity and passed to the fragment; updateCustomerList refills it in place
     * rather than replacing the reference.
     */
    private List<TimeRangeBean> customerItems = new ArrayList<>();
    private List<TimeRangeBean> trackingItems = new ArrayList<>();
    private boolean editMode = false;//是否在编辑模式

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        return inflateBinding(savedInstanceState);
    }

    public static void start(Context context){
        context.startActivity(new Intent(context, DraftBoxActivity.class));
    }

    /**
     * Serves the two fragment instances built in initData instead of creating new ones, so both
     * pages always share the listeners and items this activity set on them.
     */
    class DraftPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
        public DraftPagerAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the customer list and any other position is the tracking list,
            // matching the order of tabTitles.
            return position == 0 ? customerFragment : trackingFragment;
        }

        @Override
        public int getCount() {
            // Fixed at 2 so it stays in step with the two entries of tabTitles that getPageTitle
            // indexes.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
    public ActivityDraftBoxBinding inflateBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_draft_box);
    }

    @Override
    protected void initData() {
        initToolbar(((ActivityDraftBoxBinding) binding).toolbarTextMenu.toolbar);
        ((ActivityDraftBoxBinding) binding).toolbarTextMenu.tvTitle.setText("草稿箱");
        ((ActivityDraftBoxBinding) binding).toolbarTextMenu.tvMenu.setText("编辑");
        // Both fragments must exist before initListeners attaches item click listeners and before
        // the adapter serves them.
        customerFragment = new DraftListFragment();
        customerFragment.setSelectionListener(this);
        trackingFragment = new DraftListFragment();
        trackingFragment.setSelectionListener(this);
        DraftPagerAdapter adapter = new DraftPagerAdapter(getSupportFragmentManager());
        ((ActivityDraftBoxBinding) binding).vpFragment.setAdapter(adapter);//给ViewPager设置适配器
        // The ViewPager shows page 0 first, so the customer list is the starting target for
        // select-all and delete.
        currentFragment = customerFragment;
        ((ActivityDraftBoxBinding) binding).tab.setupWithViewPager(((ActivityDraftBoxBinding) binding).vpFragment);//将TabLayout和ViewPager关联起来
        ((ActivityDraftBoxBinding) binding).tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab p1) {
                // Besides retargeting, each switch makes the newly shown list report its selection
                // again so the shared select-all button and delete count match that tab.
                if (p1.getPosition() == 0){
                    currentFragment = customerFragment;
                    currentFragment.notifySelectionChanged();
                }else {
                    currentFragment = trackingFragment;
                    currentFragment.notifySelectionChanged();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab p1) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab p1) {
            }
        });
    }

    @Override
    protected void initListeners() {
        ((ActivityDraftBoxBinding) binding).toolbarTextMenu.tvMenu.setOnClickListener(this);
        ((ActivityDraftBoxBinding) binding).llRadioBtnAllSelect.setOnClickListener(this);
        ((ActivityDraftBoxBinding) binding).tvDelete.setOnClickListener(this);
        // An item's end time holds the draft record's id (see loadCustomerItems), so the editor is
        // opened with that id.
        customerFragment.setItemClickListener((position, item) -> ShopActivity.startWithDraft(this, item.getEndTime()));
        trackingFragment.setItemClickListener((position, item) -> FollowEditActivity.startWithDraft(this, item.getEndTime()));
    }

    @Override
    protected void initInjector() {
        realm = io.realm.Realm.getDefaultInstance();
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up drafts created or changed in the editor screens
        // opened from item clicks.
        loadTrackingItems();
        loadCustomerItems();
        com.umeng.analytics.MobclickAgent.onPageStart("工作-草稿箱");
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("工作-草稿箱");
    }

    /**点击事件监听*/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_radio_btn_all_select://点击全选
                // The button's selected state tells which way to toggle; it only affects the
                // current tab's list, and onSelectionChanged may later reset the state.
                if (((ActivityDraftBoxBinding) binding).llRadioBtnAllSelect.isSelected()){
                    currentFragment.deselectAll();
                    ((ActivityDraftBoxBinding) binding).llRadioBtnAllSelect.setSelected(false);
                }else {
                    currentFragment.selectAll();
                    ((ActivityDraftBoxBinding) binding).llRadioBtnAllSelect.setSelected(true);
                }
                break;
            case R.id.tv_menu://点击编辑或完成
                // Edit mode applies to both lists at once; mode 0 and 1 are the values the
                // fragments take for edit and browse.
                if (!editMode) {
                    ((ActivityDraftBoxBinding) binding).toolbarTextMenu.tvMenu.setText("完成");
                    ((ActivityDraftBoxBinding) binding).rlDelete.setVisibility(View.VISIBLE);
                    //0：编辑模式
                    if (customerFragment != null)
                        customerFragment.setMode(0);
                    if (trackingFragment != null)
                        trackingFragment.setMode(0);
                    editMode = true;
                }else {
                    ((ActivityDraftBoxBinding) binding).toolbarTextMenu.tvMenu.setText("编辑");
                    ((ActivityDraftBoxBinding) binding).rlDelete.setVisibility(View.GONE);
                    //1：浏览模式
                    if (customerFragment != null){
                        customerFragment.setMode(1);
                        // Leaving edit mode drops any selection in both lists so nothing stays
                        // marked for the next edit session.
                        customerFragment.clearSelection();
                    }
                    if (trackingFragment != null) {
                        trackingFragment.setMode(1);
                        trackingFragment.clearSelection();
                    }
                    editMode = false;
                }
                break;
            case R.id.tv_delete://点击删除
                // Only the visible tab's selection is deleted; selections in the other list are
                // left alone.
                List<TimeRangeBean> selectedItems = currentFragment.getSelectedItems();
                if (selectedItems == null || selectedItems.size() == 0)//如果长度是0，直接返回
                    break;
                // The Realm in() query takes an array, so the ids stored as end times are copied
                // into a Long array; selecting three drafts gives a three-element array of their
                // ids.
                Long[] endTimes = new Long[selectedItems.size()];
                for (int i = 0; i < selectedItems.size(); i++) {
                    endTimes[i] = selectedItems.get(i).getEndTime();
                }

                // Identity comparison picks which entity table to query; the two branches mirror
                // each other.
                if (currentFragment == trackingFragment){
                    //如果在跟踪界面
                    realm.beginTransaction();
                    // Matches every tracking entity whose projectId is one of the selected ids and
                    // calls clearAll on each, all inside the one transaction opened above.
                    for (ProjectEntity tracking : realm.where(ProjectEntity.class).in("projectId",endTimes).findAll()) {//将跟踪记录数据库对应的记录删除
                        tracking.clearAll();
                    }
                    realm.commitTransaction();
                    // Selection is cleared before the reload so the fragment does not keep
                    // selected positions that no longer correspond to loaded items.
                    trackingFragment.clearSelection();
                    loadTrackingItems();//更新
                }else if (currentFragment == customerFragment){
                    //如果在客户界面
                    realm.beginTransaction();
                    for (CustomerEntity customer : realm.where(CustomerEntity.class).in("customerId",endTimes).findAll()) {//将客户资料数据库对应的记录删除
                        customer.removeRecord();
                    }

                    realm.commitTransaction();
                    customerFragment.clearSelection();

                    loadCustomerItems();//更新
                }
                break;
        }
    }

    //fragment里的事件回调
    @Override
    public void onSelectionChanged(int selectedNum,boolean duVagueSelectAll) {
        // The fragment decides whether everything is selected; the activity only mirrors that flag
        // on the shared button.
        if (duVagueSelectAll)//全选状态时选中全选按钮，否则取消选中
            ((ActivityDraftBoxBinding) binding).llRadioBtnAllSelect.setSelected(true);
        else
            ((ActivityDraftBoxBinding) binding).llRadioBtnAllSelect.setSelected(false);
        // With 0 selected the button reads "删除"; with 3 selected it reads "删除(3)".
        String numStr = (selectedNum == 0) ? "" : "(" + selectedNum + ")";
        ((ActivityDraftBoxBinding) binding).tvDelete.setText("删除" + numStr);
    }

    /**加载草稿箱客户数据*/
    private void loadCustomerItems() {
        List<TimeRangeBean> items = new ArrayList<>();

        // The first lambda runs on a background thread with its own Realm, filling the local list;
        // the second runs back on the calling thread after the transaction succeeds, so the
        // fragment is only touched from there.
        realm.executeTransactionAsync(transactionRealm -> {
                    for (CustomerEntity customer : transactionRealm.where(CustomerEntity.class).findAll()) {
                        // Type 0 marks customer drafts here, while loadTrackingItems builds its
                        // items with 1.
                        TimeRangeBean item = new TimeRangeBean(0);
                        String name = customer.getCompany();
                        if (TextUtils.isEmpty(name)) {
                            name = "未知客户";
                        }
                        item.setLabel(name + " 的客户资料");
                        // The time-range bean is reused as a carrier: end time holds the customer
                        // id, used for editing and deletion, and start time holds the sync time.
                        item.setEndTime(customer.getCustomerId());
                        item.setStartTime(customer.getSyncTime());
                        items.add(item);
                    }
                },
                () -> updateCustomerList(items)
        );
    }

    /**更新草稿箱客户数据*/
    void updateCustomerList(List<TimeRangeBean> items){
        // When the list is empty the fragment still gets an empty list, which clears its old
        // entries.
        if (items == null)
            return;
        customerItems.clear();
        customerItems.addAll(items);
        customerFragment.setItems(customerItems);
    }

    /**加载草稿箱跟踪数据*/
    private void loadTrackingItems() {
        List<TimeRangeBean> items = new ArrayList<>();
        // Same pattern as loadCustomerItems, reading ProjectEntity rows; end time holds the
        // projectId and start time the update time.
        realm.executeTransactionAsync(transactionRealm -> {
                    for (ProjectEntity tracking : transactionRealm.where(ProjectEntity.class).findAll()) {
                        TimeRangeBean item = new TimeRangeBean(1);
                        String shopName = tracking.getRemark();
                        if (TextUtils.isEmpty(shopName)) {
                            shopName = "未知店";
                        }
                        item.setLabel(shopName + " 的跟踪记录");
                        item.setEndTime(tracking.getProjectId());
                        item.setStartTime(tracking.getUpdateTime());
                        items.add(item);
                    }
                },
                () -> updateTrackingList(items)
        );
    }

    /**更新草稿箱跟踪数据*/
    void updateTrackingList(List<TimeRangeBean> items){
        if (items == null)
            return;
        trackingItems.clear();
        trackingItems.addAll(items);
        trackingFragment.setItems(trackingItems);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm instance opened in initInjector; the null check covers a destroy before
        // initInjector has run.
        if (realm != null)
            realm.close();
    }
}
