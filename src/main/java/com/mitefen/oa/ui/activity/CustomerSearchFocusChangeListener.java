package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Focus listener that passes each focus gain or loss, with the view, to
 * CustomerSearchActivity.onSearchFocusChange.
 */
final class CustomerSearchFocusChangeListener implements View.OnFocusChangeListener {
    private final CustomerSearchActivity activity;

    private CustomerSearchFocusChangeListener(CustomerSearchActivity activity) {
        this.activity = activity;
    }

    public static View.OnFocusChangeListener create(CustomerSearchActivity activity) {
        return new CustomerSearchFocusChangeListener(activity);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.activity.onSearchFocusChange(v, hasFocus);
    }
}
