/*
 * Reminder list screen with a today tab and an all tab, drawn through data binding. initData
 * selects the today tab. Each tab's click restyles both tabs via selectTab only when that tab is
 * not already selected. The back button goes back, and the edit image opens ReminderEditActivity.
 */
package com.mitefen.oa.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ActivityReminderListBinding;

/**
 * 日程列表
 */
public class ReminderListActivity extends BindingBaseActivity {

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        return inflateBinding(savedInstanceState);
    }

    public ActivityReminderListBinding inflateBinding(Bundle savedInstanceState) {
        return (ActivityReminderListBinding) DataBindingUtil.setContentView(this, R.layout.activity_reminder_list);
    }

    @Override
    protected void initData() {
        selectTab(((ActivityReminderListBinding) binding).todayReminderText, ((ActivityReminderListBinding) binding).allReminderText);
    }

    @Override
    protected void initListeners() {
        ((ActivityReminderListBinding) binding).backButton.setOnClickListener(view -> onBackPressed());
        ((ActivityReminderListBinding) binding).todayReminderText.setOnClickListener(view -> {
            if (!((ActivityReminderListBinding) binding).todayReminderText.isSelected()) {
                selectTab(((ActivityReminderListBinding) binding).todayReminderText, ((ActivityReminderListBinding) binding).allReminderText);
            }
        });
        ((ActivityReminderListBinding) binding).allReminderText.setOnClickListener(view -> {
            if (!((ActivityReminderListBinding) binding).allReminderText.isSelected()) {
                selectTab(((ActivityReminderListBinding) binding).allReminderText, ((ActivityReminderListBinding) binding).todayReminderText);
            }
        });
        ((ActivityReminderListBinding) binding).editImage.setOnClickListener(view -> ReminderEditActivity.start(view.getContext()));
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initInjector() {

    }

    /**
     * Despite the parameter names, the first argument is the tab to select and the second the one
     * to clear; the all-tab click passes them swapped. The selected tab gets the selected shape
     * and black text, the other gets a transparent background and the reminder_tab_bg colour.
     */
    final void selectTab(TextView todayTab, TextView allTab) {
        todayTab.setSelected(true);
        allTab.setSelected(false);
        todayTab.setBackgroundResource(R.drawable.shape_reminder_list_tab_selected);
        allTab.setBackgroundResource(android.R.color.transparent);
        todayTab.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        allTab.setTextColor(ContextCompat.getColor(getContext(), R.color.reminder_tab_bg));
    }
}
