/*
 * Lets the user switch two kinds of notification, trace and indicator, on or off. Each switch
 * keeps a boolean field, a Hawk cache entry and the server in step: the fields start from the
 * cache, showPermissions replaces them with server values, and a toggle sends switchNotification
 * with 1 for trace or 2 for indicator, whose reply in showProfile either confirms or reverts it.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ActivityNotificationSettingBinding;
import com.mitefen.oa.di.component.NotificationSettingActivityComponent;
import com.mitefen.oa.di.module.SettingsModule;
import com.mitefen.oa.e.view.ProfileContract;
import com.mitefen.oa.presenter.ScoreSummaryPresenter;
import com.mitefen.oa.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

import javax.inject.Inject;

/**
 * 通知设置
 */
public class NotificationSettingActivity extends BindingBaseActivity<ActivityNotificationSettingBinding> implements ProfileContract.View2 {

    @Inject
    ScoreSummaryPresenter presenter;

    /**
     * These mirror the switch states; the change handlers compare against them to tell a user
     * toggle from a setChecked call made in code.
     */
    boolean indicatorEnabled = true;
    boolean traceEnabled = true;

    @Override
    public ActivityNotificationSettingBinding createBinding(Bundle savedInstanceState) {
        return inflateBinding(savedInstanceState);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, NotificationSettingActivity.class);
        context.startActivity(intent);
    }

    public ActivityNotificationSettingBinding inflateBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_notification_setting);
    }

    @Override
    protected void initData() {
        this.initToolbar(binding.layoutToolbar.toolbar);
        binding.layoutToolbar.tvTitle.setText("通知");//通知设置
    }

    @Override
    protected void initListeners() {
        binding.switchTraceNotification.setOnCheckedChangeListener(NotificationSettingCheckListener.create(this));
        binding.switchIndicatorNotification.setOnCheckedChangeListener(NotificationSettingSwitchListener.create(this));
    }

    void onCheckChanged(CompoundButton button, boolean isChecked) {
        // The equality guard makes setChecked calls that only echo the stored value, as in
        // initInjector, showPermissions and showProfile, do nothing here, so they never send
        // another toggle to the server.
        if (traceEnabled != isChecked) {
            traceEnabled = isChecked;
            // The cache is written right away, before the server answers; showProfile rewrites it
            // once the reply arrives.
            presenter.switchNotification(1);
            Hawk.put("is_trace_opend", traceEnabled);
        }
    }

    void onSwitchChanged(CompoundButton button, boolean isChecked) {
        if (indicatorEnabled != isChecked) {
            indicatorEnabled = isChecked;
            // Same flow as onCheckChanged, with code 2 for the indicator switch.
            presenter.switchNotification(2);
            Hawk.put("is_indicator_opend", indicatorEnabled);
        }
    }

    @Override
    protected void initInjector() {
        NotificationSettingActivityComponent.builder()
                .settingsModule(new SettingsModule(this))
                .build().inject(this);

        // Cached values from Hawk show at once. loadScores follows, and a successful
        // showPermissions later overwrites both the switches and the cache.
        traceEnabled = Hawk.get("is_trace_opend", true);
        indicatorEnabled = Hawk.get("is_indicator_opend", true);
        binding.switchIndicatorNotification.setChecked(indicatorEnabled);
        binding.switchTraceNotification.setChecked(traceEnabled);
        // The server values arrive later in showPermissions.
        presenter.loadScores();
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
    public void showPermissions(boolean isSuccess, boolean enableIndicatorNotify, boolean enableTraceNotify) {
        // On failure the cached values already shown by initInjector stay in place.
        if (!isSuccess) {
            return;
        }
        indicatorEnabled = enableIndicatorNotify;
        traceEnabled = enableTraceNotify;
        binding.switchIndicatorNotification.setChecked(indicatorEnabled);
        binding.switchTraceNotification.setChecked(traceEnabled);
        Hawk.put("is_indicator_opend", enableIndicatorNotify);
        Hawk.put("is_trace_opend", enableTraceNotify);
    }

    @Override
    public void showProfile(boolean isSuccess, int score, boolean enabledNotification) {
        // The server's new state is shown; a failed toggle puts the switch and the cache back.
        if (score == 1) {
            // Example: turning trace off sets traceEnabled to false and sends 1; if that request
            // fails, !traceEnabled makes it true again and the switch flips back.
            traceEnabled = isSuccess ? enabledNotification : !traceEnabled;
            binding.switchTraceNotification.setChecked(traceEnabled);
            Hawk.put("is_trace_opend", traceEnabled);
        } else if (score == 2) {
            indicatorEnabled = isSuccess ? enabledNotification : !indicatorEnabled;
            binding.switchIndicatorNotification.setChecked(indicatorEnabled);
            Hawk.put("is_indicator_opend", indicatorEnabled);
        }
    }


}
