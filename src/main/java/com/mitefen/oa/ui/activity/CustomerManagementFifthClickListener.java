/*
 * Forwards a click to CustomerManagementActivity.onTvFifthClick, passing the clicked view, on the
 * activity given to create; the private constructor makes create the only way to build one.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;

final class CustomerManagementFifthClickListener implements View.OnClickListener {
  private final CustomerManagementActivity activity;

  private CustomerManagementFifthClickListener(CustomerManagementActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(CustomerManagementActivity activity) {
    return new CustomerManagementFifthClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onTvFifthClick(view);
  }
}
