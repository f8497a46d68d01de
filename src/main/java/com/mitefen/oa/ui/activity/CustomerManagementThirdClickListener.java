/*
 * Forwards a click to CustomerManagementActivity.onTvThirdClick, passing the clicked view, on the
 * activity given to create; the private constructor makes create the only way to build one.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;

final class CustomerManagementThirdClickListener implements View.OnClickListener {
  private final CustomerManagementActivity activity;

  private CustomerManagementThirdClickListener(CustomerManagementActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(CustomerManagementActivity activity) {
    return new CustomerManagementThirdClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onTvThirdClick(view);
  }
}
