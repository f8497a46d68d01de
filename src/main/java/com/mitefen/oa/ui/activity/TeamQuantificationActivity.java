/*
 * Shows two web pages as tabs, the efficiency view on tab 0 and the detail view on any other tab,
 * each in a WebViewFragment created on first use with the session token in its URL. switchTab
 * replaces the container contents and the tab selection, and currentTab is saved on state save and
 * read back in createBinding so a recreated activity reopens the same tab. Landscape hides the
 * toolbar, and resume/pause mark the page's start and end for analytics.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.databinding.TeamQuantificationBinding;
import com.mitefen.oa.ui.fragment.WebViewFragment;
import com.mitefen.oa.utils.DialogUtils;

/**
 * 团队量化
 */

public class TeamQuantificationActivity extends BindingBaseActivity<TeamQuantificationBinding>
        implements View.OnClickListener {

    private WebViewFragment efficiencyFragment;
    private WebViewFragment detailFragment;

    /**
     * -1 means no tab has been shown yet, which lets the first switchTab call pass its same-tab
     * check.
     */
    private int currentTab = -1;
    //save
    private int savedPosition = -1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TeamQuantificationActivity.class));
    }

    @Override
    public TeamQuantificationBinding createBinding(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Read here, during binding creation, so the value is ready when initInjector picks
            // the starting tab.
            savedPosition = savedInstanceState.getInt("position", -1);
        }
        return DataBindingUtil.setContentView(this, R.layout.activity_team_quantification);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart("工作-团队量化");
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("工作-团队量化");
    }

    @Override
    protected void initData() {
        //toolbar
        initToolbar(binding.toolbar);
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            binding.toolbar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListeners() {
        binding.tvLeftTab.setOnClickListener(this);
        binding.tvRightTab.setOnClickListener(this);
        binding.ivToolbarMenu.setOnClickListener(this);
    }

    @Override
    protected void initInjector() {
        binding.tvLeftTab.setSelected(true);
        //save
        if (savedPosition != -1) {
            // A restored position reopens the tab that was last shown; otherwise tab 0 is the
            // default.
            switchTab(savedPosition);
        } else {
            switchTab(0);
        }
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left_tab: {
                switchTab(0);
            }
            break;

            case R.id.tv_right_tab: {
                switchTab(1);
            }
            break;

            case R.id.iv_toolbar_menu: {
                DialogUtils.showMenuDialog(this);
            }
            break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", currentTab);
    }

    private void switchTab(int position) {
        // Repeated taps on the active tab do nothing, so the fragment is not replaced and its page
        // is not reloaded.
        if (currentTab == position) return;

        if (position == 0) {
            // Each fragment is built once and reused, so switching back returns the same instance
            // rather than a new one.
            if (efficiencyFragment == null) {
                efficiencyFragment = WebViewFragment.newInstance(
                        OAApplication.getInstance().getWebBaseUrl()
                                + "#/quantification/efficiency?token=" + OAApplication.getInstance().getToken());
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, efficiencyFragment)
                    .commit();

            binding.tvLeftTab.setSelected(true);
            binding.tvRightTab.setSelected(false);

        } else {
            if (detailFragment == null) {
                detailFragment = WebViewFragment.newInstance(
                        OAApplication.getInstance().getWebBaseUrl()
                                + "#/quantification/detail?token=" + OAApplication.getInstance().getToken());
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, detailFragment)
                    .commit();

            binding.tvLeftTab.setSelected(false);
            binding.tvRightTab.setSelected(true);
        }

        currentTab = position;
    }
}
