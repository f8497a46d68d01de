/*
 * Key listener for the search view of CustomerSearchActivity; the activity, not this class,
 * decides which keys it handles.
 */
package com.mitefen.oa.ui.activity;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key listener that forwards every key event for its view to CustomerSearchActivity.onSearchKey.
 */
final class CustomerSearchKeyListener implements View.OnKeyListener {
    private final CustomerSearchActivity activity;

    private CustomerSearchKeyListener(CustomerSearchActivity activity) {
        this.activity = activity;
    }

    public static View.OnKeyListener create(CustomerSearchActivity activity) {
        return new CustomerSearchKeyListener(activity);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The boolean is returned as is; true tells Android the event is consumed and stops the
        // view's default key handling.
        return this.activity.onSearchKey(v, keyCode, event);
    }
}
