/*
 * Click listener that toggles playback of one recording, using the played flag on its RecordItem
 * to choose between playing and stopping.
 */
package com.mitefen.oa.ui.activity;

import android.view.View;

/**
 * One instance per record item. A click plays that fixed item, or stops it while it plays.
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
        // played is shared with FollowEditPlaybackCompletionListener, which clears it when
        // playback ends, so a click after a recording finishes starts it again instead of
        // stopping.
        if (this.type.played) {
            this.activity.stopPlayback();
            this.type.played = false;
        } else {
            // The flag is set only after playRecord returns; if playRecord throws, it stays false.
            this.activity.playRecord(this.type);
            this.type.played = true;
        }
    }
}
