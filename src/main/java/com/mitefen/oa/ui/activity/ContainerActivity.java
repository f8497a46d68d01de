/*
 * Hosts one panel fragment chosen by the "TAG" extra and sets the toolbar title to match. start
 * puts the tag into the intent, and initData maps each known tag to a new fragment placed in
 * R.id.container. A missing or unknown tag shows an error toast and finishes the screen. The
 * listener, injector and release hooks do nothing here.
 */
package com.mitefen.oa.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.mitefen.oa.OAApplication;
import com.mitefen.oa.R;
import com.mitefen.oa.databinding.ActivityContainerBinding;
import com.mitefen.oa.ui.fragment.MapFragment;
import com.mitefen.oa.ui.fragment.PanelDealSalonFragment;
import com.mitefen.oa.ui.fragment.PanelImportantSalonFragment;
import com.mitefen.oa.ui.fragment.PanelMySalonFragment;
import com.mitefen.oa.ui.fragment.PanelReleaseSalonFragment;
import com.mitefen.oa.ui.fragment.PanelSettingFragment;
import com.mitefen.oa.ui.fragment.PanelTrackingFragment;
import com.mitefen.oa.utils.ToastUtils;
import com.ralsanix.common.activity.FrameworkBaseFragment;

public class ContainerActivity extends BindingBaseActivity<ActivityContainerBinding> {
    @Override
    public ActivityContainerBinding createBinding(Bundle savedInstanceState) {
        return inflateLayout(savedInstanceState);
    }

    public ActivityContainerBinding inflateLayout(Bundle savedInstanceState) {
        return DataBindingUtil.setContentView(this, R.layout.activity_container);
    }

    @Override
    protected void initData() {
        initToolbar(binding.toolbar.toolbar);
        String tag = getIntent().getStringExtra("TAG");
        // A missing tag, such as a launch that bypasses start, closes the screen right after a
        // short toast.
        if (tag == null) {
            ToastUtils.showShortToast("操作出现异常，请稍后重试");
            finish();
        } else {
            // Stays null for any tag not listed below, and the check after the switch sends that
            // case to the same error path.
            FrameworkBaseFragment fragment = null;
            switch (tag) {
                case "SETTING":
                    PanelSettingFragment settingFragment = PanelSettingFragment.newInstance();
                    binding.toolbar.title.setText(getString(R.string.setting_panel));
                    fragment = settingFragment;
                    break;
                case "SALON_RECORD":
                    // The map opens at the coordinates held in OAApplication's static latitude and
                    // longitude.
                    MapFragment mapFragment = MapFragment.newInstance(OAApplication.latitude, OAApplication.longitude);
                    binding.toolbar.title.setText(getString(R.string.add_salon));
                    fragment = mapFragment;
                    break;
                case "SALON_LOCKED":
                    PanelMySalonFragment mySalonFragment = PanelMySalonFragment.newInstance();
                    binding.toolbar.title.setText(getString(R.string.panel_my_salon));
                    fragment = mySalonFragment;
                    break;
                case "RELEASE":
                    PanelReleaseSalonFragment releaseFragment = PanelReleaseSalonFragment.newInstance();
                    binding.toolbar.title.setText(getString(R.string.panel_release));
                    fragment = releaseFragment;
                    break;
                case "TRACK":
                    PanelTrackingFragment trackingFragment = PanelTrackingFragment.newInstance();
                    binding.toolbar.title.setText(getString(R.string.panel_tracking));
                    fragment = trackingFragment;
                    break;
                case "INTENTION":
                    PanelImportantSalonFragment importantFragment = PanelImportantSalonFragment.newInstance();
                    binding.toolbar.title.setText(getString(R.string.panel_important));
                    fragment = importantFragment;
                    break;
                case "DEAL":
                    PanelDealSalonFragment dealFragment = PanelDealSalonFragment.newInstance();
                    binding.toolbar.title.setText(getString(R.string.panel_deal));
                    fragment = dealFragment;
                    break;
            }
            if (fragment == null) {
                ToastUtils.showShortToast("操作出现异常，请稍后重试");
                finish();
            } else {
                // replace removes any fragment already in the container. commitAllowingStateLoss
                // lets the transaction go through even after state has been saved, though the
                // change may then be lost on restore.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.container, fragment)
                        .hide(fragment)
                        .show(fragment)
                        .commitAllowingStateLoss();
            }
        }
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

    /**
     * Tags are matched case-sensitively against the switch in initData. For example, "SETTING"
     * opens the settings panel, while "setting" closes with an error toast.
     */
    public static void start(Context context, String tag) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("TAG", tag);
        context.startActivity(intent);
    }
}
