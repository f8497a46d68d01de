/*
 * Settings screen that shows the app version and the cache size, and routes taps to notification
 * settings, an update check, cache cleaning or a logout confirmation. The fragment itself is the
 * single click listener for all four rows and picks the action by view id. It also supplies the
 * host context to the update checker.
 */
package com.mitefen.oa.ui.fragment;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitefen.oa.R;
import com.mitefen.oa.databinding.FragmentSettingBinding;
import com.mitefen.oa.region.FileManager;
import com.mitefen.oa.ui.activity.NotificationSettingActivity;
import com.mitefen.oa.ui.activity.OABaseActivity;
import com.mitefen.oa.utils.DialogUtils;
import com.mitefen.oa.utils.FileExtensionUtils;
import com.mitefen.oa.utils.UpdateChecker;
import com.ralsanix.common.utils.PackageUtils;

import java.io.File;

import io.reactivex.Observable;

public class PanelSettingFragment extends LazyFragment implements View.OnClickListener, UpdateChecker.HostContextProvider {

  public static PanelSettingFragment newInstance() {
    return new PanelSettingFragment();
  }

  @Override
  protected ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflateBinding(inflater, container, savedInstanceState);
  }

  protected FragmentSettingBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return FragmentSettingBinding.inflate(inflater, container, false);
  }

  @Override
  protected void initViews() {
    ((FragmentSettingBinding) binding).appUpdateTips.setText(PackageUtils.getVersionName(getActivity().getApplicationContext()));

    // The cache directory size as returned by FileExtensionUtils is shown with two decimals and an
    // M suffix, so 3.456 becomes 3.46M.
    double cacheSize = FileExtensionUtils.getFileSize(FileManager.getInstance().getCacheDir());

    ((FragmentSettingBinding) binding).cacheCleanTips.setText(String.format("%.2fM", cacheSize));
  }

  @Override
  protected void initData() {
    ((FragmentSettingBinding) binding).cacheCleanLayout.setOnClickListener(this);
    ((FragmentSettingBinding) binding).messagePushLayout.setOnClickListener(this);
    ((FragmentSettingBinding) binding).updateLayout.setOnClickListener(this);
    ((FragmentSettingBinding) binding).btnLogout.setOnClickListener(this);
  }

  /**
   * Created on the first update tap and reused by every later tap.
   */
  private UpdateChecker updateChecker;

  @Override
  protected void lazyLoad() {
  }

  @Override
  protected void releaseResources() {
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_message_push:
        NotificationSettingActivity.start(getActivity());
        break;
      case R.id.rl_update:
        if (updateChecker == null) {
          updateChecker = new UpdateChecker(this, false);
        }
        updateChecker.checkUpdate();
        break;
      case R.id.rl_cache_clean:
        // The loading message appears only when the host is an OABaseActivity. The activity and
        // the cache directory are then passed to the observable source and to its consumer. No
        // scheduler is applied here, so the subscription starts on the calling thread.
        final FragmentActivity activity = getActivity();

        if (activity instanceof OABaseActivity) {
          ((OABaseActivity) activity).showLoadingWithMessage("正在清理...");
        }

        final File cacheDir = FileManager.getInstance().getCacheDir();

        Observable.create(PanelFileObservable.create(cacheDir))
            .subscribe(PanelSettingSaveConsumer.create(this, activity, cacheDir));
        break;
      case R.id.btn_logout:
        // The confirmation dialog gets a shared listener instance and one bound to this fragment
        // for its two buttons.
        DialogUtils.showConfirm(getContext(), "确认退出？", "取消", "确定",
            PanelSettingClickListener.getInstance(), PanelSettingBoundClickListener.create(this));
        break;
    }
  }

  @Override
  public Context getHostContext() {
    return getActivity();
  }
}
