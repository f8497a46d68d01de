package com.mitefen.oa.ui.fragment;

import android.view.View;
import com.mitefen.oa.ui.activity.UsageListActivity;

/**
 * Opens the usage list of type 2 for the fragment's shop on any view's click, and holds the
 * fragment strongly.
 */
final class SalonUsageClickSecond implements View.OnClickListener {

  private final SalonUsageFragment fragment;

  private SalonUsageClickSecond(SalonUsageFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SalonUsageFragment fragment) {
    return new SalonUsageClickSecond(fragment);
  }

  @Override public void onClick(View view) {
    UsageListActivity.start(fragment.getContext(), 2, fragment.shopId);
  }
}
