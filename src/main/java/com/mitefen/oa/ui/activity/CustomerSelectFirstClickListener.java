package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * First of four click listeners on CustomerSelectActivity. Each one sends the clicked view to its
 * own popup; this one opens the customer-type popup.
 */
final class CustomerSelectFirstClickListener implements View.OnClickListener {
    private final CustomerSelectActivity activity;

    private CustomerSelectFirstClickListener(CustomerSelectActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(CustomerSelectActivity activity) {
        return new CustomerSelectFirstClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        this.activity.showTypePopup(v);
    }
}
