/*
 * Sets up the nearby-shops screen: it inflates its layout through data binding, installs the
 * toolbar as the action bar and sets three toolbar icons, while the listener, injector and release
 * hooks are left empty, so nothing is loaded here.
 */
package com.mitefen.oa.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.mitefen.oa.R;
import com.mitefen.oa.bean.DistrictBean;
import com.mitefen.oa.databinding.ActivityNearbyShopBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 周边门店
 */
public class NearbyShopActivity extends BindingBaseActivity<ActivityNearbyShopBinding>{

    private List<DistrictBean> districts = new ArrayList<>();

    @Override
    public ActivityNearbyShopBinding createBinding(Bundle savedInstanceState) {
        return inflateBinding(savedInstanceState);
    }

    public ActivityNearbyShopBinding inflateBinding(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_nearby_shop);
    }

    @Override
    protected void initData() {

        initToolbar(binding.toolbar);
        // The three icon slots get list-mode, search and filter images; only the images are set
        // here, and no click handling is attached.
        binding.ivToolbarMenu3.setImageResource(R.drawable.ic_mode_list);
        binding.ivToolbarMenu2.setImageResource(R.drawable.icon_search_bar);
        binding.ivToolbarMenu1.setImageResource(R.drawable.ic_filter);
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
