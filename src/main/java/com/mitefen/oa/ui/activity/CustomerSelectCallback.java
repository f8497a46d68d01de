package com.mitefen.oa.ui.activity;

import com.mitefen.oa.ui.widget.SelectPopup;

/**
 * Dismiss callback of the staff popup; it runs CustomerSelectActivity.onStaffPopupConfirmed on the
 * held activity.
 */
final class CustomerSelectCallback implements SelectPopup.DismissCallback {
    private final CustomerSelectActivity activity;

    private CustomerSelectCallback(CustomerSelectActivity activity) {
        this.activity = activity;
    }

    public static SelectPopup.DismissCallback create(CustomerSelectActivity activity) {
        return new CustomerSelectCallback(activity);
    }

    @Override
    public void onDismiss() {
        this.activity.onStaffPopupConfirmed();
    }
}
