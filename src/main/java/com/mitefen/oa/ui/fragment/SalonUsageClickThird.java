package com.mitefen.oa.ui.fragment;

import android.view.View;
import com.mitefen.oa.ui.activity.UsageListActivity;

/**
 * Opens the usage list of type 3 for the fragment's shop on any view's click, and holds the
 * fragment strongly.
 */
final class SalonUsageClickThird implements View.OnClickListener {

  private final SalonUsageFragment fragment;

  private SalonUsageClickThird(SalonUsageFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SalonUsageFragment fragment) {
    return new SalonUsageClickThird(fragment);
  }

  @Override public void onClick(View view) {
    UsageListActivity.start(fragment.getContext(), 3, fragment.shopId);
  }
}
