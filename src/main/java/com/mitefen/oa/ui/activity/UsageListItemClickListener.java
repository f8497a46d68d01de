package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.UsageBean;
import com.mitefen.oa.ui.adapter.SalonListAdapter;
import com.mitefen.oa.OAApplication;

/**
 * Opens the operation data page of the clicked shop. Only the UsageBean is read; the position is
 * not checked against it.
 */
final class UsageListItemClickListener implements SalonListAdapter.OnItemClickListener {
  private final UsageListActivity activity;

  private UsageListItemClickListener(UsageListActivity activity) {
    this.activity = activity;
  }

  public static SalonListAdapter.OnItemClickListener create(UsageListActivity activity) {
    return new UsageListItemClickListener(activity);
  }

  @Override
  public void onItemClick(int position, UsageBean usage) {
    WebViewActivity.start(activity, OAApplication.getInstance().getWebBaseUrl() + "#/shopData/operation?token="
        + OAApplication.getInstance().getToken() + "&salonId=" + usage.getSalonId(), "运营数据");
  }
}
