package com.mitefen.oa.ui.fragment;

import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.ui.adapter.CustomerAdapter;

final class CustomerListIntCallback implements CustomerAdapter.CustomerClickListener {

  private final CustomerListFragment fragment;

  private CustomerListIntCallback(CustomerListFragment fragment) {
    this.fragment = fragment;
  }

  public static CustomerAdapter.CustomerClickListener create(CustomerListFragment fragment) {
    return new CustomerListIntCallback(fragment);
  }

  /**
   * Forwards the index and customer exactly as given. The adapter supplies the index and nothing
   * here checks it.
   */
  @Override public void onItemClick(int i, CustomerBean info) {
    // Reads the fragment's click listener at call time, so it may be set after this callback.
    if (fragment.adapterItemListener != null) {
      fragment.adapterItemListener.onItemClick(i, info);
    }
  }
}
