/*
 * Sets up the all-clients screen shell: it inflates the layout through data binding and sets the
 * toolbar title, search icon and filter icon. The listener, injector and release hooks do nothing.
 */
package com.mitefen.oa.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ActivityCustomerAllBinding;

public class CustomerAllActivity extends BindingBaseActivity<ActivityCustomerAllBinding> {
    @Override
    public ActivityCustomerAllBinding createBinding(Bundle savedInstanceState) {
        return inflateLayout(savedInstanceState);
    }

    /**
     * Data binding both sets the content view and returns the binding that initData reads.
     */
    public ActivityCustomerAllBinding inflateLayout(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_customer_all);
    }

    @Override
    protected void initData() {
        initToolbar(binding.toolbar.toolbar);
        binding.toolbar.title.setText(R.string.all_client);
        binding.toolbar.searchIcon.setImageResource(R.drawable.icon_search_bar);
        binding.toolbar.filterIcon.setImageResource(R.drawable.customers_icon_filter);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void releaseResources() {

    }
}
