package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.SelectDialog;

final class MainPickerCallback implements SelectDialog.OnItemClickListener {
  private final MainActivity activity;

  private MainPickerCallback(MainActivity activity) {
    this.activity = activity;
  }

  public static SelectDialog.OnItemClickListener create(MainActivity activity) {
    return new MainPickerCallback(activity);
  }

  /**
   * which and key pass through unchanged. This callback does not check that key matches the picked
   * index.
   */
  @Override
  public void onPicked(int which, String key) {
    MainActivity.access$1800(activity, which, key);
  }
}
