/*
 * Click listener for the image delete control of the follow-up record.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Click listener that removes the record's image and hides the image and its delete icon.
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
        this.activity.realm.beginTransaction();
        // The record is changed in Realm, so clearing it needs a transaction.
        this.activity.followRecord.clearLeadMilestone();
        this.activity.realm.commitTransaction();
        // The views are hidden only after the commit, so they stay visible if the write throws.
        this.activity.binding.ivFollowImage.setVisibility(View.GONE);
        this.activity.binding.ivImageDelete.setVisibility(View.GONE);
    }
}
