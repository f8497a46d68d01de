package com.mitefen.oa.ui.fragment;

import android.view.View;

final class MerchantUsageClickListener implements View.OnClickListener {

  private final MerchantUsageFragment fragment;

  private MerchantUsageClickListener(MerchantUsageFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MerchantUsageFragment fragment) {
    return new MerchantUsageClickListener(fragment);
  }

  /**
   * Forwards every click to MerchantUsageFragment.handleClick and keeps a strong reference to the
   * fragment.
   */
  @Override public void onClick(View view) {
    fragment.handleClick(view);
  }
}
