/*
 * Shows a paged, pull-to-refresh list of notices loaded by the injected presenter. onRefresh and
 * onMoreAsked set the page number and ask the presenter for that page; the presenter answers
 * through showScores, which replaces the list on a refresh, appends on load-more, and attaches or
 * removes the load-more listener depending on whether the last page arrived. Tapping a notice
 * marks it read and may open another screen, and the toolbar menu marks every loaded notice read.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.Notice2;
import com.mitefen.oa.databinding.ActivityNotificationListBinding;
import com.mitefen.oa.di.component.NotificationListActivityComponent;
import com.mitefen.oa.di.module.NotificationModule;
import com.mitefen.oa.e.view.ScoreContract;
import com.mitefen.oa.presenter.QuestionPagePresenter;
import com.mitefen.oa.ui.adapter.ChoiceAdapter;
import com.mitefen.oa.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 通知列表
 */
public class NotificationListActivity extends BindingBaseActivity<ActivityNotificationListBinding> implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener, ScoreContract.View2, ChoiceAdapter.ChoiceClickListener {

    @Inject
    QuestionPagePresenter presenter;

    ChoiceAdapter adapter;
    /**
     * Page most recently requested: reset to 1 on refresh, raised before each load-more and rolled
     * back when that load fails.
     */
    private int page = 1;

    @Override
    public ActivityNotificationListBinding createBinding(Bundle savedInstanceState) {
        return inflateBinding(savedInstanceState);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, NotificationListActivity.class);
        context.startActivity(intent);
    }

    public ActivityNotificationListBinding inflateBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_notification_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("通知页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("通知页");
    }

    @Override
    protected void initData() {
        this.initToolbar(binding.layoutToolbar.toolbar);
        binding.layoutToolbar.tvTitle.setText("通知");
        binding.layoutToolbar.tvMenu.setText("全部已读");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(NotificationListActivity.this));
        // Sets how near the end of the list the load-more callback is triggered.
        binding.recyclerView.setNumberBeforeMoreIsCalled(3);
        binding.recyclerView.setRefreshListener(this);

        adapter = new ChoiceAdapter(this);
        adapter.setClickListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        binding.layoutToolbar.tvMenu.setOnClickListener(NotificationListClickListener.create(this));
    }

    // 全部标记为已读
    void onClick(View view) {
        for (Notice2 notice : adapter.getChoices()) {
            if (notice.getIsRead() == 0) {
                notice.setIsRead(1);
            }
        }
        presenter.markAllRead(null);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initInjector() {
        NotificationListActivityComponent.builder()
                .notificationModule(new NotificationModule(this))
                .build().inject(this);


        // The first load runs here, after injection, because onRefresh needs the presenter to be
        // set.
        onRefresh();
    }

    @Override
    protected void releaseResources() {
        presenter.unsubscribe();
    }

    @Override
    public void showMessage(Object tag, String message, Object... params) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void showScores(boolean isSuccess, List<Notice2> scores, boolean isLastPage, boolean isRefresh) {
        // Both spinners stop before the success check, so a failed response still clears them.
        binding.recyclerView.setRefreshing(false);
        binding.recyclerView.setLoadingMore(false);
        if (!isSuccess) {
            // Only a failed load-more rolls back: page 3 fails, page drops to 2, and the next
            // onMoreAsked asks for 3 again; a failed refresh leaves page at 1.
            if (!isRefresh) {
                page--;
            }
            return;
        }
        // On the last page the load-more listener is removed so reaching the end no longer calls
        // onMoreAsked; otherwise it is attached, and the first successful refresh is what installs
        // it.
        if (isLastPage) {
            binding.recyclerView.removeMoreListener();
        } else {
            binding.recyclerView.setOnMoreListener(this);
        }
        if (isRefresh) {
            adapter.setChoices(scores);
            // A null or empty first page shows the empty layout, any other hides it.
            binding.layoutEmpty.getRoot().setVisibility(
                    scores == null || scores.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            // Load-more pages are appended after the rows already shown, and the last-page flag is
            // passed on to the adapter.
            adapter.appendChoices(scores, isLastPage);
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {

    }

    @Override
    public void setLoadingMore(boolean isLoadingMore) {

    }

    @Override
    public void onRefresh() {
        page = 1;
        presenter.loadPage(page);
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // The page is raised before the request so showScores can undo it if the load fails.
        page++;
        presenter.loadPage(page);
    }

    @Override
    public void onItemClick(int position, Notice2 notice) {
        // Reports the tapped notice's id to the presenter, then marks it read locally so the row
        // updates without a reload.
        presenter.loadCount(notice.getId());
        notice.setIsRead(1);
        adapter.notifyDataSetChanged();
        // Type 1 opens the shop list for the logged-in user and type 2 opens the indicator-writing
        // screen; any other type is only marked read.
        if (notice.getNoticeTypeId() == 1) {
            MainShopListActivity.start(this, 1, OAApplication.userInfo.getId());
        } else if (notice.getNoticeTypeId() == 2) {
            WriteIndicatorActivity.start(this);
        }

    }


}
