/*
 * Consumer for a completed cache step: it hides the loading indicator when the captured activity
 * is an OABaseActivity, then measures the captured file and writes that size into the setting
 * fragment's cache tip.
 */
package com.mitefen.oa.ui.fragment;

import android.app.Activity;

import com.mitefen.oa.databinding.FragmentSettingBinding;
import com.mitefen.oa.ui.activity.OABaseActivity;
import com.mitefen.oa.utils.FileExtensionUtils;

import java.io.File;

final class PanelSettingSaveConsumer implements io.reactivex.functions.Consumer {

  private final PanelSettingFragment fragment;

  private final Activity activity;

  private final File file;

  private PanelSettingSaveConsumer(PanelSettingFragment fragment, Activity activity, File file) {
    this.fragment = fragment;
    this.activity = activity;
    this.file = file;
  }

  public static io.reactivex.functions.Consumer create(PanelSettingFragment fragment, Activity activity, File file) {
    return new PanelSettingSaveConsumer(fragment, activity, file);
  }

  @Override public void accept(Object save) {
    if (activity instanceof OABaseActivity) {
      ((OABaseActivity) activity).hideLoading();
    }
    // The emitted value is not read; the size is formatted with two decimals plus "M", so a
    // getFileSize result of 3.456 shows as 3.46M under a dot-decimal locale.
    double cacheSize = FileExtensionUtils.getFileSize(file);
    ((FragmentSettingBinding) fragment.binding).cacheCleanTips.setText(String.format("%.2fM", cacheSize));
  }
}
