package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * <pre>
 *     desc   : OA辅助类
 * </pre>
 */
final class NearbyCustomerListClickListener implements View.OnClickListener {
    private final NearbyCustomerListActivity activity;

    private NearbyCustomerListClickListener(final NearbyCustomerListActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(final NearbyCustomerListActivity activity) {
        return new NearbyCustomerListClickListener(activity);
    }

    @Override
    public void onClick(final View v) {
        // All clicks in this activity go through its onClick, which must distinguish views by the
        // argument.
        activity.onClick(v);
    }
}
