/*
 * Click listener that keeps the edited record as a draft, writing the current time into it before
 * leaving the screen.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Click listener for "保存草稿": stamps the draft time and closes.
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
        // The managed record may only be changed inside a Realm transaction, so the write is
        // wrapped in begin and commit.
        this.activity.realm.beginTransaction();
        this.activity.followRecord.setUpdateTime(System.currentTimeMillis());
        this.activity.realm.commitTransaction();
        // finish comes after the commit, so the timestamp is stored before the screen closes.
        this.activity.finish();
    }
}
