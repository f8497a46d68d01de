// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechRecognizer: no speech service here; a session records silence,
// saves it to ASR_AUDIO_PATH and recognizes no words.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private static final int SAMPLE_RATE = 16000;
    private static final int VOLUME_INTERVAL_MS = 100;
    /** An iat result in the JSON form the service sends, with no words in it. */
    private static final String EMPTY_RESULT = "{\"sn\":1,\"ls\":true,\"bg\":0,\"ed\":0,\"ws\":[]}";
    private static SpeechRecognizer instance;

    private final Map<String, String> parameters = new HashMap<>();
    private Session session;

    private SpeechRecognizer() {
    }

    /** One recognizer per process, as in MSC. */
    public static synchronized SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        if (instance == null) {
            instance = new SpeechRecognizer();
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return instance;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    /** A session still running is cancelled first. */
    public int startListening(RecognizerListener listener) {
        cancel();
        session = new Session(listener, parameters.get(SpeechConstant.ASR_AUDIO_PATH),
                !"pcm".equals(parameters.get(SpeechConstant.AUDIO_FORMAT)));
        return ErrorCode.SUCCESS;
    }

    public boolean isListening() {
        return session != null && session.listening;
    }

    /** Ends the recording: the audio file is written, then onEndOfSpeech and the last onResult follow. */
    public void stopListening() {
        if (session != null) {
            session.stop();
        }
    }

    /** Ends the session with no further callbacks. */
    public void cancel() {
        if (session != null) {
            session.cancel();
            session = null;
        }
    }

    private static final class Session implements Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final RecognizerListener listener;
        private final String audioPath;
        private final boolean wav;
        private final long startedAt = SystemClock.elapsedRealtime();
        boolean listening = true;

        Session(RecognizerListener listener, String audioPath, boolean wav) {
            this.listener = listener;
            this.audioPath = audioPath;
            this.wav = wav;
            handler.post(listener::onBeginOfSpeech);
            handler.postDelayed(this, VOLUME_INTERVAL_MS);
        }

        /** Reports the level of the last interval of (silent) audio while listening. */
        @Override
        public void run() {
            if (listening) {
                listener.onVolumeChanged(0, new byte[SAMPLE_RATE * 2 * VOLUME_INTERVAL_MS / 1000]);
                handler.postDelayed(this, VOLUME_INTERVAL_MS);
            }
        }

        void stop() {
            if (!listening) {
                return;
            }
            finish();
            handler.post(listener::onEndOfSpeech);
            handler.post(() -> listener.onResult(new RecognizerResult(EMPTY_RESULT), true));
        }

        void cancel() {
            if (listening) {
                finish();
            }
            handler.removeCallbacksAndMessages(null);
        }

        private void finish() {
            listening = false;
            handler.removeCallbacks(this);
            if (audioPath != null) {
                writeAudio();
            }
        }

        /** 16 kHz mono 16-bit PCM of silence as long as the session listened, with a WAV header unless the format is pcm. */
        private void writeAudio() {
            int dataLength = (int) ((SystemClock.elapsedRealtime() - startedAt) * SAMPLE_RATE / 1000) * 2;
            try (OutputStream out = new BufferedOutputStream(new FileOutputStream(audioPath))) {
                if (wav) {
                    ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
                    header.put("RIFF".getBytes("US-ASCII")).putInt(36 + dataLength).put("WAVE".getBytes("US-ASCII"))
                            .put("fmt ".getBytes("US-ASCII")).putInt(16).putShort((short) 1).putShort((short) 1)
                            .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                            .put("data".getBytes("US-ASCII")).putInt(dataLength);
                    out.write(header.array());
                }
                byte[] silence = new byte[SAMPLE_RATE * 2];
                for (int left = dataLength; left > 0; left -= silence.length) {
                    out.write(silence, 0, Math.min(left, silence.length));
                }
            } catch (IOException e) {
                Log.e("SpeechRecognizer", "cannot write " + audioPath, e);
            }
        }
    }
}
