package com.mitefen.oa.ui.widget;

import android.media.MediaPlayer;

import com.mitefen.oa.bean.TraceBean;

import java.io.File;
import java.io.IOException;

/**
 * Captures the player and the voice item it was made for, so the file callback can play the file
 * it receives on that player, unless the received item was stopped meanwhile.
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
        try {
            if (!item.isPlaying()) {
                item.setPlaying(false);
            } else {
                player.reset();
                player.setDataSource(voiceFile.getAbsolutePath());
                player.setOnCompletionListener(PlayerCompletionListener.create(voiceItem));
                player.prepare();
                player.start();
            }
        } catch (IOException e) {
            player.reset();
            item.setPlaying(false);
        }
    }
}
