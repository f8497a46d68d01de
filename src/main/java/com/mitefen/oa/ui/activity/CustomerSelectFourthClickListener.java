package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Fourth of four click listeners. It forwards the clicked view to showStaffPopup on the held
 * activity.
 */
final class CustomerSelectFourthClickListener implements View.OnClickListener {
    private final CustomerSelectActivity activity;

    private CustomerSelectFourthClickListener(CustomerSelectActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(CustomerSelectActivity activity) {
        return new CustomerSelectFourthClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        this.activity.showStaffPopup(v);
    }
}
