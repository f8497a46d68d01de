// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechConstant: the parameter keys the app sets.
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String DOMAIN = "domain";
    public static final String LANGUAGE = "language";
    public static final String ACCENT = "accent";
    public static final String ASR_PTT = "asr_ptt";
    public static final String RESULT_TYPE = "result_type";
    public static final String VAD_ENABLE = "vad_enable";
    public static final String VAD_BOS = "vad_bos";
    public static final String VAD_EOS = "vad_eos";
    public static final String AUDIO_FORMAT = "audio_format";
    public static final String ASR_AUDIO_PATH = "asr_audio_path";
}
