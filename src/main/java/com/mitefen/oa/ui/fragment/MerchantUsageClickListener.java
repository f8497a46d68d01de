package com.mitefen.oa.ui.fragment;

import android.view.View;
import com.mitefen.oa.ui.activity.UsageListActivity;

final class MerchantUsageClickListener implements View.OnClickListener {

  private final MerchantUsageFragment fragment;

  private MerchantUsageClickListener(MerchantUsageFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MerchantUsageFragment fragment) {
    return new MerchantUsageClickListener(fragment);
  }

  /**
   * Opens the merchant usage list (type 5) of the fragment's shop on every click and keeps a strong
   * reference to the fragment.
   */
  @Override public void onClick(View view) {
    UsageListActivity.start(fragment.getContext(), 5, fragment.shopId);
  }
}
