package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * One instance per record type. A click passes that fixed type, with the view, to handlePlay.
 */
final class FollowEditPlayClickListener implements View.OnClickListener {
    private final FollowEditActivity activity;
    private final FollowEditActivity.RecordItem type;

    private FollowEditPlayClickListener(FollowEditActivity activity, FollowEditActivity.RecordItem type) {
        this.activity = activity;
        this.type = type;
    }

    public static View.OnClickListener create(FollowEditActivity activity, FollowEditActivity.RecordItem type) {
        return new FollowEditPlayClickListener(activity, type);
    }

    @Override
    public void onClick(View v) {
        FollowEditActivity.handlePlay(this.activity, this.type, v);
    }
}
