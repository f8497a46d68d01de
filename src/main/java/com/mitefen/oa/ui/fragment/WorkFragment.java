/*
 * Builds the work panel tab: initViews sets the toolbar title, and initData attaches one click
 * handler per entry that either starts the matching activity from the clicked view's context or
 * shows a fixed cached toast. onResume and onPause bracket the page for MobclickAgent under one
 * page name, and each resume also recolors three entry icons.
 */
package com.mitefen.oa.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;
import com.mitefen.oa.R;
import com.mitefen.oa.databinding.FragmentWorkBinding;
import com.mitefen.oa.ui.activity.CustomerSelectActivity;
import com.mitefen.oa.ui.activity.DraftBoxActivity;
import com.mitefen.oa.ui.activity.MapActivity;
import com.mitefen.oa.ui.activity.RankingListActivity;
import com.mitefen.oa.ui.activity.TeamQuantificationActivity;
import com.mitefen.oa.ui.activity.TraceListActivity;
import com.mitefen.oa.utils.ToastUtils;

public class WorkFragment extends LazyFragment<FragmentWorkBinding> {

    public static WorkFragment newInstance() {
        WorkFragment fragment = new WorkFragment();
        Bundle args = new Bundle();
        // The argument Bundle is empty; setting it makes getArguments() return this empty Bundle
        // for the new fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentWorkBinding createBinding(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return FragmentWorkBinding.inflate(inflater, group, false);
    }

    @Override
    protected void initViews() {
        binding.layoutToolbar.title.setText(getString(R.string.tab_work));
    }

    @Override
    protected void initData() {
        binding.clientNearby.setOnClickListener(view -> MapActivity.start(view.getContext()));
        // The media and learning-video entries start no activity; they only update the cached
        // toast with the same fixed message.
        binding.media.setOnClickListener(view -> ToastUtils.updateCachedToast("开发哥哥正在玩命开发中！"));
        binding.draftBox.setOnClickListener(view -> DraftBoxActivity.start(view.getContext()));
        binding.learningVideo.setOnClickListener(view -> ToastUtils.updateCachedToast("开发哥哥正在玩命开发中！"));
        binding.followRecords.setOnClickListener(view -> TraceListActivity.startForWork(view.getContext()));
        binding.allClient.setOnClickListener(view -> CustomerSelectActivity.start(view.getContext()));
        binding.rankingList.setOnClickListener(view -> RankingListActivity.start(view.getContext()));
        binding.teamIndicator.setOnClickListener(view -> TeamQuantificationActivity.start(view.getContext()));
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Three of the eight entries get the same opaque ARGB icon background, applied again on
        // every resume.
        binding.clientNearby.setIconBackgroundColor(0xFF2E9FFF);
        binding.draftBox.setIconBackgroundColor(0xFF2E9FFF);
        binding.media.setIconBackgroundColor(0xFF2E9FFF);
        // onPageStart here and onPageEnd in onPause use the same page name, so each resume and
        // pause pair up for the analytics page.
        MobclickAgent.onPageStart("工作面板");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("工作面板");
    }
}
