package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.UsageBean;
import com.mitefen.oa.ui.adapter.UsageAdapter;

/**
 * Forwards the position and its UsageBean together. Nothing here checks that they refer to the
 * same row.
 */
final class UsageListItemClickListener implements UsageAdapter.OnItemClickListener {
  private final UsageListActivity activity;

  private UsageListItemClickListener(UsageListActivity activity) {
    this.activity = activity;
  }

  public static UsageAdapter.OnItemClickListener create(UsageListActivity activity) {
    return new UsageListItemClickListener(activity);
  }

  @Override
  public void onItemClick(int position, UsageBean usage) {
    UsageListActivity.access$1300(activity, position, usage);
  }
}
