package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Click listener that forwards every click on its view to FollowEditActivity.handleCancel.
 */
final class FollowEditCancelClickListener implements View.OnClickListener {
    private final FollowEditActivity activity;

    private FollowEditCancelClickListener(FollowEditActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(FollowEditActivity activity) {
        return new FollowEditCancelClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        FollowEditActivity.handleCancel(this.activity, v);
    }
}
