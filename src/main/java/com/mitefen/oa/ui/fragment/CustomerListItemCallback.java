package com.mitefen.oa.ui.fragment;

import com.mitefen.oa.bean.CustomerBean;
import com.mitefen.oa.databinding.CustomerItemBinding;
import com.mitefen.oa.ui.adapter.CustomerAdapter;

/**
 * Forwards each CustomerAdapter row bind to the fragment's item listener, read at call time,
 * holding a strong reference to the fragment.
 */
final class CustomerListItemCallback implements CustomerAdapter.CustomerBindListener {

  private final CustomerListFragment fragment;

  private CustomerListItemCallback(CustomerListFragment fragment) {
    this.fragment = fragment;
  }

  public static CustomerAdapter.CustomerBindListener create(CustomerListFragment fragment) {
    return new CustomerListItemCallback(fragment);
  }

  @Override public void onBindItem(CustomerItemBinding binding, CustomerBean info) {
    if (fragment.itemActionListener != null) {
      fragment.itemActionListener.onBindItem(binding, info);
    }
  }
}
