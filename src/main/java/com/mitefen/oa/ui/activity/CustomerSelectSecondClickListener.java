package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Second of four click listeners. It sends the clicked view to handleSecondClick rather than the
 * shared handler.
 */
final class CustomerSelectSecondClickListener implements View.OnClickListener {
    private final CustomerSelectActivity activity;

    private CustomerSelectSecondClickListener(CustomerSelectActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(CustomerSelectActivity activity) {
        return new CustomerSelectSecondClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        CustomerSelectActivity.handleSecondClick(this.activity, v);
    }
}
