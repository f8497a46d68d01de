package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Click listener that forwards every click on its view to FollowEditActivity.handleBack.
 */
final class FollowEditBackClickListener implements View.OnClickListener {
    private final FollowEditActivity activity;

    private FollowEditBackClickListener(FollowEditActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(FollowEditActivity activity) {
        return new FollowEditBackClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        FollowEditActivity.handleBack(this.activity, v);
    }
}
