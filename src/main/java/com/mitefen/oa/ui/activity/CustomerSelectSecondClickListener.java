package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Second of four click listeners. It opens the trace-status popup rather than the shared handler.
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
        this.activity.showStatusPopup(v);
    }
}
