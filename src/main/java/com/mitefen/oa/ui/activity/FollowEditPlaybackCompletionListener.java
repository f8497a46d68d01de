package com.mitefen.oa.ui.activity;

import android.media.MediaPlayer;

/**
 * Created per record type, so handlePlaybackCompleted learns which type finished and gets the
 * MediaPlayer that played it.
 */
final class FollowEditPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    private final FollowEditActivity activity;
    private final FollowEditActivity.RecordItem type;

    private FollowEditPlaybackCompletionListener(FollowEditActivity activity, FollowEditActivity.RecordItem type) {
        this.activity = activity;
        this.type = type;
    }

    public static MediaPlayer.OnCompletionListener create(FollowEditActivity activity, FollowEditActivity.RecordItem type) {
        return new FollowEditPlaybackCompletionListener(activity, type);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        FollowEditActivity.handlePlaybackCompleted(this.activity, this.type, mp);
    }
}
