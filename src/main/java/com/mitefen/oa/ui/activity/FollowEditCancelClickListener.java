/*
 * Click listener that drops the edits made on this screen, either by restoring the earlier copy or
 * by deleting the record, then closes.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * Click listener for "直接退出": restores the loaded draft, or deletes the new record, and closes.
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
        // Both branches write to Realm, so one transaction covers either path.
        this.activity.realm.beginTransaction();
        // A non-null lastFollow means an earlier copy exists; fromDto copies it back over the
        // record, and without one the record is deleted.
        if (this.activity.lastFollow != null) {
            this.activity.followRecord.fromDto(this.activity.lastFollow, this.activity.realm);
        } else {
            this.activity.followRecord.deleteFromRealm();
        }
        this.activity.realm.commitTransaction();
        // finish runs only after the commit, so the screen never closes with the change left open.
        this.activity.finish();
    }
}
