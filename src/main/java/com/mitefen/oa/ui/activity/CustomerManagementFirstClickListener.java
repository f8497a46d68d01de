/*
 * Forwards a click to CustomerManagementActivity.onTvFirstClick, passing the clicked view, on the
 * activity given to create; the private constructor makes create the only way to build one.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;

final class CustomerManagementFirstClickListener implements View.OnClickListener {
  private final CustomerManagementActivity activity;

  private CustomerManagementFirstClickListener(CustomerManagementActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(CustomerManagementActivity activity) {
    return new CustomerManagementFirstClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onTvFirstClick(view);
  }
}
