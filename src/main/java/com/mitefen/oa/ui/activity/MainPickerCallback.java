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
   * which indexes the members directly; key is not read, so nothing checks that it matches the
   * picked index.
   */
  @Override
  public void onItemClick(int which, String key) {
    activity.currentMember = activity.members.get(which);
    if (activity.pagerAdapter.mainFragment != null) {
      activity.pagerAdapter.mainFragment.updateShopInfo(activity.currentMember);
    }
  }
}
