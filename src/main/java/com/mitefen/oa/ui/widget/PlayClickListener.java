/*
 * Toggles playback of one voice recording in a trace row, using the one MediaPlayer and the
 * current playing item held by the row's host. A click on the playing item stops the player and
 * clears the item's flag. A click on any other item stops whatever is playing, clears the previous
 * item's flag, records this item as playing on the host, then asks the item to load its audio and
 * plays the file in the callback. Nothing happens when the holder has no host or the host has no
 * player.
 */
package com.mitefen.oa.ui.widget;

import android.media.MediaPlayer;
import android.view.View;

import com.mitefen.oa.bean.TraceBean;

import java.io.IOException;

final class PlayClickListener implements View.OnClickListener {
    private final TraceViewHolder owner;
    private final TraceBean.VoiceItem trace;

    private PlayClickListener(TraceViewHolder owner, TraceBean.VoiceItem trace) {
        this.owner = owner;
        this.trace = trace;
    }

    public static View.OnClickListener create(TraceViewHolder owner, TraceBean.VoiceItem trace) {
        return new PlayClickListener(owner, trace);
    }

    @Override
    public void onClick(View v) {
        if (trace.isPlaying()) {//正在播放
            if (owner.host != null && owner.host.getPlayer() != null) {
                MediaPlayer player = owner.host.getPlayer();
                if (player.isPlaying()) {
                    player.stop();
                }
                trace.setPlaying(false);
            }
        } else {//没在播放
            if (owner.host != null && owner.host.getPlayer() != null) {
                MediaPlayer player = owner.host.getPlayer();
                if (player.isPlaying()) {//如果在播放， 先停止
                    player.stop();
                }
                TraceBean.VoiceItem playingItem = owner.host.getPlaying();
                if (playingItem != null){
                    playingItem.setPlaying(false);
                }

                //播放自己
                owner.host.setPlaying(trace);
                trace.setPlaying(true);
                trace.loadAudio((loaded, file) -> {
                    try {
                        // The flag is checked again when the callback runs: if the item's playing
                        // flag was cleared in the meantime, for example by another click, the file
                        // is not played.
                        if (!loaded.isPlaying()) {
                            loaded.setPlaying(false);
                        } else {
                            // reset returns the player to its idle state, so a new data source can
                            // be set even after an earlier stop or completion.
                            player.reset();
                            player.setDataSource(file.getAbsolutePath());
                            player.setOnCompletionListener(completed -> {
                                trace.setPlaying(false);
                                completed.stop();
                            });
                            player.prepare();
                            player.start();
                        }
                    } catch (IOException e) {
                        player.reset();
                        loaded.setPlaying(false);
                    }
                });
            }

        }
    }
}
