package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Third of four click listeners. Clicks on its view open only the tag popup of the held activity.
 */
final class CustomerSelectThirdClickListener implements View.OnClickListener {
    private final CustomerSelectActivity activity;

    private CustomerSelectThirdClickListener(CustomerSelectActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(CustomerSelectActivity activity) {
        return new CustomerSelectThirdClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        this.activity.showTagPopup(v);
    }
}
