package com.mitefen.oa.ui.activity;

import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.ui.adapter.CustomerAdapter;

/**
 * Opens the store detail screen for the clicked customer with its shop id and distance; position
 * is never read, and a null bean throws NullPointerException.
 */
final class MainShopListItemListener implements CustomerAdapter.CustomerClickListener {
  private final MainShopListActivity activity;

  private MainShopListItemListener(MainShopListActivity activity) {
    this.activity = activity;
  }

  public static CustomerAdapter.CustomerClickListener create(MainShopListActivity activity) {
    return new MainShopListItemListener(activity);
  }

  @Override
  public void onItemClick(int position, CustomerBean bean) {
    StoreDetailActivity.start(activity, bean.getShopId(), bean.getDistance());
  }
}
