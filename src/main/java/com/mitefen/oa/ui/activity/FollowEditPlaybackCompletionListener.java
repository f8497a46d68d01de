/*
 * MediaPlayer completion listener that resets the row of one recording once its playback ends: it
 * restores the play icon, reloads the volume image and clears the played flag.
 */
package com.mitefen.oa.ui.activity;

import android.media.MediaPlayer;
import com.bumptech.glide.Glide;
import com.mitefen.oa.R;

/**
 * Created per record item, so the icons of the item that finished are reset.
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
        // The play icon is set directly, while the volume image is loaded through Glide into the
        // status view.
        this.type.binding.ivPlayIcon.setImageResource(R.drawable.follow_icon_play);
        Glide.with(this.activity)
                .load(R.drawable.follow_icon_volume)
                .into(this.type.binding.ivRecordStatus);
        // Clearing played here makes the next click of FollowEditPlayClickListener or
        // FollowEditTypeClickListener start playback instead of calling stopPlayback.
        this.type.played = false;
    }
}
