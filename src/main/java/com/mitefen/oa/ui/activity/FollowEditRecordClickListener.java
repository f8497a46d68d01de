package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Click listener that forwards every click on its view to FollowEditActivity.handleRecord.
 */
final class FollowEditRecordClickListener implements View.OnClickListener {
    private final FollowEditActivity activity;

    private FollowEditRecordClickListener(FollowEditActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(FollowEditActivity activity) {
        return new FollowEditRecordClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        FollowEditActivity.handleRecord(this.activity, v);
    }
}
