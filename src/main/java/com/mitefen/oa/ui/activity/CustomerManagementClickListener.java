/*
 * Click listener that hands every click, with the clicked view, to the static
 * CustomerManagementActivity.handleClick.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;

final class CustomerManagementClickListener implements View.OnClickListener {
    private final CustomerManagementActivity activity;

    private CustomerManagementClickListener(CustomerManagementActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(CustomerManagementActivity activity) {
        return new CustomerManagementClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        // The static handler takes the activity as an argument, so the held reference is passed
        // along with the view.
        CustomerManagementActivity.handleClick(this.activity, v);
    }
}
