package com.mitefen.oa.ui.widget;

import android.media.MediaPlayer;

import com.mitefen.oa.bean.TraceBean;

import java.io.File;

/**
 * Captures the player and the voice item it was made for, so the file callback can pass both on
 * with the item and file it receives.
 */
final class PlayerFileCallback implements TraceBean.AudioCallback {
    private final MediaPlayer player;
    private final TraceBean.VoiceItem voiceItem;

    private PlayerFileCallback(MediaPlayer player, TraceBean.VoiceItem voiceItem) {
        this.player = player;
        this.voiceItem = voiceItem;
    }

    public static TraceBean.AudioCallback create(MediaPlayer player, TraceBean.VoiceItem voiceItem) {
        return new PlayerFileCallback(player, voiceItem);
    }

    @Override
    public void onFileReady(final TraceBean.VoiceItem item, final File voiceFile) {
        TraceViewHolder.access$1400(player, voiceItem, item, voiceFile);
    }
}
