package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * One instance per record type. A click sends that fixed type and the view to handleType.
 */
final class FollowEditTypeClickListener implements View.OnClickListener {
    private final FollowEditActivity activity;
    private final FollowEditActivity.RecordItem type;

    private FollowEditTypeClickListener(FollowEditActivity activity, FollowEditActivity.RecordItem type) {
        this.activity = activity;
        this.type = type;
    }

    public static View.OnClickListener create(FollowEditActivity activity, FollowEditActivity.RecordItem type) {
        return new FollowEditTypeClickListener(activity, type);
    }

    @Override
    public void onClick(View v) {
        FollowEditActivity.handleType(this.activity, this.type, v);
    }
}
