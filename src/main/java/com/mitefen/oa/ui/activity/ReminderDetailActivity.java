/*
 * Shows a reminder detail layout through data binding and closes when its close image is tapped;
 * the lifecycle hooks required by the base class are left empty.
 */
package com.mitefen.oa.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ActivityReminderDetailBinding;

/**
  * 日程详情
  */
public class ReminderDetailActivity extends BindingBaseActivity {

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        return inflateBinding(savedInstanceState);
    }

    /**
     * createBinding delegates here; the cast gives the typed binding whose closeImage
     * initListeners uses.
     */
    public ActivityReminderDetailBinding inflateBinding(Bundle savedInstanceState) {
        return (ActivityReminderDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_reminder_detail);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        ((ActivityReminderDetailBinding) binding).closeImage.setOnClickListener(view -> finish());
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initInjector() {

    }
}
