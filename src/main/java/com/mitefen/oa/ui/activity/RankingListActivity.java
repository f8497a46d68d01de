/*
 * Shows ranking lists as one tab per category, for a chosen year, month and ranking type (1 or 2).
 * initInjector injects the presenter and starts loading. showContacts receives the category list
 * and setupTabs builds one RankingListFragment per category. Selecting a tab, or a fragment asking
 * through onRankingId, requests that category's ranking. Results arrive in
 * showContactsWithSelection, which caches the list and summary per category id, feeds the matching
 * fragment and refreshes the header for the selected category. Changing the month or the ranking
 * type clears the list cache and requests the current category again.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.mitefen.oa.R;
import com.mitefen.oa.bean.CategoryBean;
import com.mitefen.oa.bean.ContactBean;
import com.mitefen.oa.bean.GroupBean;
import com.mitefen.oa.databinding.ActivityRankingListBinding;
import com.mitefen.oa.databinding.ViewFilterListBinding;
import com.mitefen.oa.di.component.DaggerRankingListComponent;
import com.mitefen.oa.di.module.ChannelModule;
import com.mitefen.oa.e.view.ContactContract;
import com.mitefen.oa.presenter.ExamRecordPresenter;
import com.mitefen.oa.ui.adapter.FilterTabAdapter;
import com.mitefen.oa.ui.fragment.RankingListFragment;
import com.mitefen.oa.ui.widget.YearMonthPicker;
import com.mitefen.oa.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 排行榜界面
 */
public class RankingListActivity extends BindingBaseActivity
        implements TabLayout.OnTabSelectedListener, ContactContract.View2,
        RankingListFragment.OnRankingIdListener {

    @Inject
    ExamRecordPresenter presenter;

    /**
     * Calendar year, used as the first argument of every ranking request.
     */
    int year;
    /**
     * Month as 1 to 12, not Calendar's 0-based value.
     */
    int month;
    /**
     * Ranking type sent with each request: 1 or 2, matching the ids offered in the category popup.
     */
    int categoryType;
    /**
     * Created on first use by initCategoryPopup and reused afterwards.
     */
    PopupWindow categoryPopup;
    FilterTabAdapter categoryAdapter;
    YearMonthPicker datePicker;
    /**
     * Ranking lists keyed by category id. A tab whose id is present is filled from here without a
     * new request; clearing it forces fresh requests.
     */
    Map<Integer, List<GroupBean>> listsByCategory = new HashMap<>();

    private RankingPagerAdapter pagerAdapter;
    private RankingListFragment currentFragment;
    private Map<Integer, GroupBean> summariesByCategory = new HashMap<>();
    /**
     * Routes incoming results to the fragment for the same category id; rebuilt with the fragments
     * list in setupTabs.
     */
    private Map<Integer, RankingListFragment> fragmentsByCategory = new HashMap<>();
    private List<ContactBean> categories = new ArrayList<>();
    private List<RankingListFragment> fragments = new ArrayList<>();
    /**
     * Category of the selected tab, set in onTabSelected and used for requests and the header.
     */
    private ContactBean currentCategory;
    /**
     * Set when the popup opens and reset by its dismiss listener, so the title tap can act as a
     * toggle.
     */
    boolean categoryPopupShowing = false;

    /**
     * 跳转至 RankingListActivity
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RankingListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        return inflateBinding(savedInstanceState);
    }

    public ActivityRankingListBinding inflateBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_ranking_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking starts here and ends in onPause under the same page name, so the two names
        // must stay equal.
        com.umeng.analytics.MobclickAgent.onPageStart("工作-排行榜");
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("工作-排行榜");
    }

    @Override
    protected void initData() {
        initToolbar(((ActivityRankingListBinding) binding).rankingList.toolbar);

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so +1 turns a raw value of 2 into month 3.
        month = calendar.get(Calendar.MONTH) + 1;
        categoryType = 1;

        ((ActivityRankingListBinding) binding).rankingList.toolbarTitle.setText("个人排行榜");
        ((ActivityRankingListBinding) binding).rankingList.timeFilterIcon.setImageResource(R.drawable.ic_filter_time_gray);
        ((ActivityRankingListBinding) binding).rankingList.monthText.setText(month + "月");

        ((ActivityRankingListBinding) binding).rankingList.timeFilterLayout.setOnClickListener(v -> showDatePicker());
        ((ActivityRankingListBinding) binding).rankingList.arrowIcon.setVisibility(View.VISIBLE);
        ((ActivityRankingListBinding) binding).rankingList.titleLayout.setOnClickListener(v -> {
            // A tap while the popup is open dismisses it; the dismiss listener then clears the
            // flag and restores the down arrow.
            if (!categoryPopupShowing) {
                showCategoryPopup();
                categoryPopupShowing = true;
            } else {
                categoryPopup.dismiss();
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initInjector() {
        // Injection has to come first because presenter stays null until inject runs.
        DaggerRankingListComponent.builder()
                .module(new ChannelModule(this)).build().inject(this);
        presenter.loadRecords();
    }

    @Override
    protected void releaseResources() {
        presenter.unsubscribe();
    }

    @Override
    public void showContacts(boolean success, List<ContactBean> contacts) {
        // On failure the existing categories and tabs are left unchanged.
        if (success) {
            categories.clear();
            categories.addAll(contacts);
            setupTabs();
        }
    }

    @Override
    public void showContactsWithSelection(
            boolean success, List<GroupBean> contacts,
            GroupBean summary, int contactsId) {
        if (success) {
            // Results are cached even when no fragment exists for the id, so a later tab or
            // fragment for it can use them.
            listsByCategory.put(contactsId, contacts);
            summariesByCategory.put(contactsId, summary);
            RankingListFragment fragment =
                    fragmentsByCategory.get(contactsId);
            if (fragment != null) {
                fragment.setItems(contacts);
            }
            // The header changes only when the result belongs to the selected category, so a late
            // reply for another tab cannot overwrite it. The avatar shows the name's first
            // character, or nothing if the name is empty. The score is followed by the unit, so
            // score 95 with unit "pts" reads "95pts".
            if (summary != null && contactsId == currentCategory.getId()) {
                ((ActivityRankingListBinding) binding).toolbar.rankText.setText(summary.getRank() + "");
                ((ActivityRankingListBinding) binding).toolbar.avatarText.setText(
                        TextUtils.isEmpty(summary.getName())
                                ? ""
                                : summary.getName().substring(0, 1));
                ((ActivityRankingListBinding) binding).toolbar.nameText.setText(summary.getName());
                ((ActivityRankingListBinding) binding).toolbar.scoreText.setText(
                        summary.getScore() + currentCategory.getUnit());
            }
        }
    }

    private void setupTabs() {
        // fragments is filled in the same order as categories, so a tab position indexes both
        // lists.
        fragments.clear();
        fragmentsByCategory.clear();
        ((ActivityRankingListBinding) binding).tabLayout.addOnTabSelectedListener(this);
        ((ActivityRankingListBinding) binding).tabLayout.setTabTextColors(0xFF1A2126, 0xFF2E9FFF);
        for (int index = 0; index < categories.size(); index++) {
            ContactBean category = categories.get(index);
            RankingListFragment fragment = RankingListFragment
                    .newInstance(category.getId(), category.getName(), category.getUnit());
            fragment.setListener(this);
            fragments.add(fragment);
            fragmentsByCategory.put(
                    category.getId(), fragment);
        }
        pagerAdapter = new RankingPagerAdapter(
                getSupportFragmentManager());
        ((ActivityRankingListBinding) binding).viewPager.setAdapter(pagerAdapter);
        ((ActivityRankingListBinding) binding).tabLayout.setupWithViewPager(((ActivityRankingListBinding) binding).viewPager);
    }

    @Override
    public void showMessage(Object tag, String message, Object... param) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position indexes fragments and categories in parallel, as setupTabs built them.
        int index = tab.getPosition();
        currentFragment = fragments.get(index);
        currentCategory = categories.get(index);
        GroupBean summary = summariesByCategory
                .get(currentCategory.getId());
        if (summary != null) {
            ((ActivityRankingListBinding) binding).toolbar.rankText.setText(summary.getRank() + "");
            ((ActivityRankingListBinding) binding).toolbar.avatarText.setText(
                    TextUtils.isEmpty(summary.getName())
                            ? ""
                            : summary.getName().substring(0, 1));
            ((ActivityRankingListBinding) binding).toolbar.nameText.setText(summary.getName());
            ((ActivityRankingListBinding) binding).toolbar.scoreText.setText(
                    summary.getScore() + currentCategory.getUnit());
        }
        List<GroupBean> groups = listsByCategory.get(
                currentCategory.getId());
        // A cached list is reused; otherwise the current category is requested with the current
        // year, month and type.
        if (groups != null) {
            currentFragment.setItems(groups);
        } else {
            requestRanking();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Called by a fragment with its category id; a request goes out only when nothing is cached
     * for that id.
     */
    @Override
    public void onRankingId(int id) {
        List<GroupBean> groups = listsByCategory.get(id);
        if (groups == null) {
            presenter.searchRecords(year + "", month + "",
                    id, categoryType);
        }
    }

    /**
     * Year and month are sent as decimal strings, so month 7 becomes "7".
     */
    final void requestRanking() {
        presenter.searchRecords(year + "", month + "",
                currentCategory.getId(), categoryType);
    }

    /**
     * The arrow turns up while the popup is showing; the dismiss listener turns it back down.
     */
    final void showCategoryPopup() {
        if (categoryPopup == null) {
            initCategoryPopup();
        }
        ((ActivityRankingListBinding) binding).rankingList.arrowIcon.setImageResource(R.drawable.ic_arrow_up);
        categoryPopup.showAsDropDown(((ActivityRankingListBinding) binding).rankingList.getRoot());
    }

    private void initCategoryPopup() {
        List<CategoryBean> beans = new ArrayList<>();
        // These ids are the values categoryType can take and the order matches the selected
        // positions 0 and 1.
        beans.add(new CategoryBean(1, "个人排行榜"));
        beans.add(new CategoryBean(2, "团队排行榜"));
        categoryAdapter = new FilterTabAdapter(beans);
        ViewFilterListBinding filterBinding = ViewFilterListBinding
                .inflate(LayoutInflater.from(getContext()));
        filterBinding.recyclerView.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((view, position, bean) -> {
            // Picking the type already active only closes the popup. A new type updates the title,
            // the highlighted row and categoryType, clears the cached lists and refetches the
            // current category; other tabs refetch when next selected.
            if (categoryType != bean.getId()) {
                if (bean.getId() == 1) {
                    ((ActivityRankingListBinding) binding).rankingList.toolbarTitle.setText("个人排行榜");
                    categoryAdapter.setSelectedPosition(0);
                    categoryAdapter.notifyDataSetChanged();
                    categoryType = 1;
                } else if (bean.getId() == 2) {
                    ((ActivityRankingListBinding) binding).rankingList.toolbarTitle.setText("团队排行榜");
                    categoryAdapter.setSelectedPosition(1);
                    categoryAdapter.notifyDataSetChanged();
                    categoryType = 2;
                }
                listsByCategory.clear();
                requestRanking();
            }
            categoryPopup.dismiss();
        });
        // Passing true makes the popup focusable; with a background drawable set and outside touch
        // enabled, a tap outside dismisses it.
        categoryPopup = new PopupWindow(filterBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        categoryPopup.setTouchable(true);
        categoryPopup.setOutsideTouchable(true);
        categoryPopup.setBackgroundDrawable(new ColorDrawable());
        // Runs on every dismissal, whether from an item click, an outside tap or the title toggle.
        categoryPopup.setOnDismissListener(() -> {
            categoryPopupShowing = false;
            ((ActivityRankingListBinding) binding).rankingList.arrowIcon.setImageResource(R.drawable.ic_arrow_down);
        });
    }

    /**
     * The picker is created once with the year and month at that moment and reused afterwards. A
     * selection stores the new year and month, relabels the month, clears the cached lists and
     * refetches the current category.
     */
    final void showDatePicker() {
        if (datePicker == null) {
            datePicker = new YearMonthPicker(this, year, month);
            datePicker.setOnMonthSelectedListener((selectedYear, selectedMonth) -> {
                datePicker.dismiss();
                year = selectedYear;
                month = selectedMonth;
                ((ActivityRankingListBinding) binding).rankingList.monthText.setText(selectedMonth + "月");
                listsByCategory.clear();
                requestRanking();
            });
        }
        datePicker.show(((ActivityRankingListBinding) binding).rankingList.getRoot());
    }

    /**
     * Reads fragments and categories directly, so it reflects whatever setupTabs last built; page
     * titles become the tab labels.
     */
    class RankingPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        public RankingPagerAdapter(
                FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position).getName();
        }

    }

}
