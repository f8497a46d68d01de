package com.mitefen.oa.ui.fragment;

import android.view.View;
import com.mitefen.oa.ui.activity.UsageListActivity;

/**
 * Opens the usage list of type 1 for the fragment's shop on any view's click, and holds the
 * fragment strongly.
 */
final class SalonUsageClickFirst implements View.OnClickListener {

  private final SalonUsageFragment fragment;

  private SalonUsageClickFirst(SalonUsageFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SalonUsageFragment fragment) {
    return new SalonUsageClickFirst(fragment);
  }

  @Override public void onClick(View view) {
    UsageListActivity.start(fragment.getContext(), 1, fragment.shopId);
  }
}
