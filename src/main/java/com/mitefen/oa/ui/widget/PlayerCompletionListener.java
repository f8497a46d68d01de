package com.mitefen.oa.ui.widget;

import android.media.MediaPlayer;

import com.mitefen.oa.bean.TraceBean;

/**
 * Keeps the voice item it was created for, clears its playing flag and stops the finished player.
 */
final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    private final TraceBean.VoiceItem voiceItem;

    private PlayerCompletionListener(TraceBean.VoiceItem voiceItem) {
        this.voiceItem = voiceItem;
    }

    public static MediaPlayer.OnCompletionListener create(TraceBean.VoiceItem voiceItem) {
        return new PlayerCompletionListener(voiceItem);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        voiceItem.setPlaying(false);
        mp.stop();
    }
}
