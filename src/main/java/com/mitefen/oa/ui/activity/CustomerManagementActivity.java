/*
 * Shows a hub screen of six cards, each of which opens ContainerActivity with its own string key,
 * above a header bound to a ReleaseFlagBean. Dagger injects the DetailPresenter2 in initInjector,
 * which then asks it straight away to load the detail for OAApplication.userId. The bean arrives
 * through showItem and messages through showMessage as a short toast. releaseResources
 * unsubscribes the presenter.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.bean.ReleaseFlagBean;
import com.mitefen.oa.databinding.ActivityCustomerManagementBinding;
import com.mitefen.oa.di.component.DaggerCustomerManagementComponent;
import com.mitefen.oa.di.module.LoaderModule;
import com.mitefen.oa.e.view.ItemContract;
import com.mitefen.oa.presenter.DetailPresenter2;
import com.mitefen.oa.utils.ToastUtils;

import javax.inject.Inject;

public class CustomerManagementActivity extends BindingBaseActivity<ActivityCustomerManagementBinding> implements ItemContract.View2 {

    @Inject
    DetailPresenter2 presenter;

    @Override
    public ActivityCustomerManagementBinding createBinding(Bundle savedInstanceState) {
        // DataBindingUtil.setContentView inflates the layout, sets it as this activity's content
        // view and returns the generated binding.
        return DataBindingUtil.setContentView(this, R.layout.activity_customer_management);
    }

    @Override
    protected void initData() {
        initToolbar(binding.toolbar.toolbar);
    }

    @Override
    protected void initListeners() {
        // Each card gets its own listener factory, and each factory is handed this activity.
        binding.cardRecord.setOnClickListener(CustomerManagementClickListener.create(this));
        binding.cardLocked.setOnClickListener(CustomerManagementFirstClickListener.create(this));
        binding.cardRelease.setOnClickListener(CustomerManagementSecondClickListener.create(this));
        binding.cardTrack.setOnClickListener(CustomerManagementThirdClickListener.create(this));
        binding.cardIntention.setOnClickListener(CustomerManagementFourthClickListener.create(this));
        binding.cardDeal.setOnClickListener(CustomerManagementFifthClickListener.create(this));
    }

    @Override
    protected void initInjector() {
        DaggerCustomerManagementComponent.builder()
                .setCustomerManagementModule(new LoaderModule(this))
                .build()
                .inject(this);
        // This call must come after inject(this), because before injection the presenter field is
        // null. The load uses whatever user id OAApplication holds at that moment.
        presenter.loadDetail(OAApplication.userId);
    }

    @Override
    protected void releaseResources() {
        // Ends the presenter's subscriptions when the screen releases its resources.
        presenter.unsubscribe();
    }

    /**
     * This handler is static and takes the activity explicitly, unlike the five instance handlers
     * below. It ignores the clicked view.
     */
    static void handleClick(CustomerManagementActivity activity, View v) {
        ContainerActivity.start(activity, "SALON_RECORD");
    }

    void onTvFirstClick(View v) {
        ContainerActivity.start(this, "SALON_LOCKED");
    }

    void onTvSecondClick(View v) {
        ContainerActivity.start(this, "RELEASE");
    }

    void onTvThirdClick(View v) {
        ContainerActivity.start(this, "TRACK");
    }

    void onTvFourthClick(View v) {
        ContainerActivity.start(this, "INTENTION");
    }

    void onTvFifthClick(View v) {
        ContainerActivity.start(this, "DEAL");
    }

    @Override
    public void showItem(ReleaseFlagBean item) {
        // Hands the bean to the layout's customer variable, and the layout's bindings redraw from
        // it.
        binding.setCustomer(item);
    }

    @Override
    public void showMessage(Object type, String message, Object... args) {
        // Only the message is shown; type and args are ignored.
        ToastUtils.showShortToast(message);
    }

    public static void start(Context context) {
        // A plain launch with no extras, since the screen reads the user id from OAApplication.
        context.startActivity(new Intent(context, CustomerManagementActivity.class));
    }
}
