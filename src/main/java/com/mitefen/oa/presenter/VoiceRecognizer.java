/*
 * Records speech through the iFlytek recognizer as a chain of WAV segments, merges them and hands
 * the merged file to the view for upload; it also fetches missing parameter lists and uploads a
 * project's pending files before submitting its trace. onRefresh starts recording, and
 * RecognizerCallback opens a new session at each end of speech, so every pause starts a new
 * segment file. onSave stops the session and triggers mergeAndUpload, either at once or through
 * the final result or error callback. onSelect queues the files without a URL for uploadNext,
 * which uploads them one at a time and calls submitTrace when the queue is empty.
 */
package com.mitefen.oa.presenter;

import android.os.Bundle;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.mitefen.oa.OAApplication;
import com.mitefen.oa.bean.CachedFileBean;
import com.mitefen.oa.bean.ProjectEntity;
import com.mitefen.oa.bean.TraceBean;
import com.mitefen.oa.region.FileManager;
import com.mitefen.oa.e.view.TraceEditContract;
import com.mitefen.oa.network.ApiExceptionCallback;
import com.mitefen.oa.utils.AppLogger;
import com.mitefen.oa.utils.ImageUploader;
import com.mitefen.oa.utils.SpeechResultParser;
import com.mitefen.oa.utils.WavFileMerger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

public class VoiceRecognizer implements TraceEditContract.ActionView {

    TraceEditContract.View2 view;
    private TraceEditContract.Model model;
    private SpeechRecognizer recognizer;
    /**
     * Set once per recording in onRefresh, not per segment, so recordSeconds covers the whole
     * recording including pauses.
     */
    private long startTime = 0l;
    /**
     * Whole seconds from onRefresh to onSave, truncated: a gap of 65 400 ms gives 65. It is passed
     * with the merged file to the view.
     */
    private int recordSeconds = 0;
    /**
     * Set only when onSave stops a live session. It tells onEndOfSpeech not to restart, and tells
     * onResult or onError to run the merge once the session finishes.
     */
    private boolean stopRequested = false;
    /**
     * Segment files of the current recording, in recording order. onRefresh replaces the list, and
     * mergeAndUpload swaps it for an empty one before merging.
     */
    private List<File> audioFiles;
    private StringBuilder resultBuilder;
    /**
     * Content text captured at the start of each segment; onCancel puts it back on the view.
     */
    private String title;

    public VoiceRecognizer(TraceEditContract.View2 view, TraceEditContract.Model model) {
        this.view = view;
        this.model = model;
    }

    /**
     * Each call creates a fresh recognizer writing to a new timestamped WAV in the record
     * directory. It appends that file to audioFiles, so audioFiles must already exist: onRefresh
     * creates it before the first call. It also resets the result text for the new segment.
     */
    private void startListening() {
        recognizer = SpeechRecognizer.createRecognizer(view.getContext(), null);
        recognizer.setParameter(SpeechConstant.DOMAIN, "iat");
        recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        recognizer.setParameter(SpeechConstant.ACCENT, "mandarin");
        recognizer.setParameter(SpeechConstant.ASR_PTT, "1");
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
        recognizer.setParameter(SpeechConstant.VAD_ENABLE, "1");
        // Silence timeouts before speech starts and after it ends, both set to 10000 ms.
        recognizer.setParameter(SpeechConstant.VAD_BOS, "10000");
        recognizer.setParameter(SpeechConstant.VAD_EOS, "10000");
        File dir = FileManager.getInstance().getRecordDir();
        String name = System.currentTimeMillis() + ".wav";
        File audioFile = new File(dir, name);
        recognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, audioFile.getAbsolutePath());
        audioFiles.add(audioFile);
        AppLogger.logError(name);
        resultBuilder = new StringBuilder();
        title = view.getContentText();
        RecognizerListener listener = new RecognizerCallback();
        recognizer.startListening(listener);
    }

    @Override
    public void onRefresh() {
        // A second refresh while a session is live is ignored, so the running recording keeps its
        // start time and segment list.
        if (recognizer != null && recognizer.isListening()) {
            return;
        }
        startTime = System.currentTimeMillis();
        audioFiles = new ArrayList<>();
        startListening();
    }

    private void mergeAndUpload() {
        File dir = FileManager.getInstance().getRecordDir();
        String name = System.currentTimeMillis() + ".wav";
        final File merged = new File(dir, name);
        // The segment list is captured and replaced first, so a recording started during the
        // background merge gets its own list and its files are neither merged nor deleted here.
        final List<File> files = audioFiles;
        audioFiles = new ArrayList<>();
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                try {
                    // On IOException, onError ends the stream, so the later onComplete is dropped:
                    // nothing is uploaded and the segments stay on disk.
                    WavFileMerger.merge(files, merged);
                } catch (IOException e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object value) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.logError("xunfei->wav merge error, msg = " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        AppLogger.logInfo("xunfei->wav merge complete");
                        // The segments are deleted only after a successful merge and the hand-off
                        // to the view.
                        view.uploadFile(merged, recordSeconds);
                        for (File file : files) {
                            file.delete();
                        }
                    }
                });
    }

    @Override
    public void onSave() {
        if (recognizer == null) {
            return;
        }
        // The listening state must be read before stopListening changes it. It decides whether a
        // final callback is still coming.
        boolean listening = recognizer.isListening();
        recognizer.stopListening();
        recordSeconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
        if (!listening) {
            // No session is running, so no final callback will arrive.
            if (!audioFiles.isEmpty()) {
                mergeAndUpload();
            }
            return;
        }
        // A live session still delivers its last result or an error. Those callbacks do the merge,
        // so the last segment is complete on disk first.
        stopRequested = true;
    }

    @Override
    public void onCancel() {
        if (recognizer == null) {
            return;
        }
        recognizer.stopListening();
        recognizer.cancel();
        // Only the view's text is restored; any segment files already recorded stay in audioFiles.
        view.showTitle(title);
    }

    @Override
    public void onClear() {
        // Each of the five blocks below loads a list only when its cache in OAApplication is
        // empty. An unsuccessful response or a thrown error reaches the view as false with null
        // data.
        if (OAApplication.provinceParams.size() == 0) {
            model.loadParams().subscribe(
                    response -> {
                        if (response.isSuccess()) {
                            view.showParams(true, response.response);
                        } else {
                            view.showParams(false, null);
                        }
                    }, throwable -> {
                        view.showParams(false, null);
                    });
        }

        if (OAApplication.filterParams.size() == 0) {
            model.loadExtras().subscribe(
                    response -> {
                        if (response.isSuccess()) {
                            view.showFilterParams(true, response.response);
                        } else {
                            view.showFilterParams(false, null);
                        }
                    }, throwable -> {
                        view.showFilterParams(false, null);
                    });
        }

        if (OAApplication.townParams.size() == 0) {
            model.loadFilters().subscribe(
                    response -> {
                        if (response.isSuccess()) {
                            view.showStatusParams(true, response.response);
                        } else {
                            view.showStatusParams(false, null);
                        }
                    }, throwable -> {
                        view.showStatusParams(false, null);
                    });
        }

        if (OAApplication.districtParams.size() == 0) {
            model.loadStatuses().subscribe(
                    response -> {
                        if (response.isSuccess()) {
                            view.showExtraParams(true, response.response);
                        } else {
                            view.showExtraParams(false, null);
                        }
                    }, throwable -> {
                        view.showExtraParams(false, null);
                    });
        }

        if (OAApplication.cityParams.size() == 0) {
            model.loadOptions().subscribe(
                    response -> {
                        if (response.isSuccess()) {
                            view.showSavedParams(true, response.response);
                        } else {
                            view.showSavedParams(false, null);
                        }
                    }, throwable -> {
                        view.showSavedParams(false, null);
                    });
        }
    }

    @Override
    public void onSelect(ProjectEntity entity) {
        // The lead milestone goes first, then the other milestones in their stored order. Files
        // that already have a URL are skipped, so a retry re-uploads only the ones that failed
        // before.
        Queue<CachedFileBean> list = new LinkedList<>();
        if (entity.getLeadMilestone() != null && !entity.getLeadMilestone().hasUrl()) {
            list.add(entity.getLeadMilestone());
        }
        for (CachedFileBean bean : entity.getMilestones()) {
            if (!bean.hasUrl()) {
                list.add(bean);
            }
        }
        uploadNext(entity, list);
    }

    // Uploads the pending files one after another, then submits the trace.
    final void uploadNext(ProjectEntity entity, Queue<CachedFileBean> milestones) {
        // When the queue is empty, including when nothing needed uploading, the trace is
        // submitted.
        CachedFileBean cache = milestones.poll();
        if (cache == null) {
            submitTrace(entity);
            return;
        }
        ImageUploader.upload(cache.getPath(), (success, message, url) -> {
            try {
                if (success) {
                    // The URL is written inside a Realm transaction. On a missing Realm, a failed
                    // upload or any exception, the chain stops with loading off and the trace is
                    // not submitted.
                    Realm realm = view.getRealm();
                    if (realm == null) {
                        view.setLoading(false);
                        return;
                    }
                    realm.beginTransaction();
                    cache.setUrl(url);
                    realm.commitTransaction();
                    // The recursion starts the next upload only after this one succeeds, so
                    // uploads run one at a time.
                    uploadNext(entity, milestones);
                } else view.setLoading(false);
            } catch (Exception e) {
                view.setLoading(false);
            }
        });
    }

    private void submitTrace(ProjectEntity entity) {
        // A zero value is sent as null rather than "0": progress 0 gives null, while 35 gives
        // "35". The same holds for weight, project type and status.
        String progress = entity.getProgress() == 0 ? null : "" + entity.getProgress();
        String weight = entity.getWeight() == 0 ? null : "" + entity.getWeight();
        String projectType = entity.getProjectType() == 0 ? null : "" + entity.getProjectType();
        String status = entity.getStatus() == 0 ? null : "" + entity.getStatus();
        CachedFileBean leadFile = entity.getLeadMilestone();
        String leadFileUrl = leadFile == null ? null : leadFile.getUrl();
        List<String> milestones = new ArrayList<>();
        for (CachedFileBean file : entity.getMilestones()) {
            // Each milestone is sent as its status and URL joined by "#": status 2 with URL u
            // gives "2#u".
            milestones.add(file.getStatus() + "#" + file.getUrl());
        }
        List<String> tagIds = new ArrayList<>();
        for (Integer id : entity.getTagIds()) {
            tagIds.add("" + id);
        }
        model.loadTrace(OAApplication.getInstance().getToken(), entity.getManager(),
                entity.getClient(), "" + entity.getCreateTime(), progress, weight, projectType, status,
                entity.getNote(), leadFileUrl, milestones, tagIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // Loading is turned on only when the response succeeds and the
                            // returned trace id is positive. Other responses turn it off, and
                            // exceptions go to ApiExceptionCallback.
                            if (response.isSuccess() && ((TraceBean) response.response).getTraceId() > 0) {
                                view.setLoading(true);
                            } else {
                                view.setLoading(false);
                            }
                        }, new ApiExceptionCallback(view));
    }

    class RecognizerCallback implements RecognizerListener {

        @Override
        public void onVolumeChanged(int volume, byte[] bytes) {

        }

        @Override
        public void onBeginOfSpeech() {
            AppLogger.logInfo("xunfei->start");
        }

        @Override
        public void onEndOfSpeech() {
            // After onSave has stopped a live session, the end of speech must not open a new
            // segment.
            if (stopRequested) {
                return;
            }
            if (recognizer != null) {
                recognizer.stopListening();
                recognizer.cancel();
            }
            AppLogger.logInfo("xunfei->end");
            // start a new session so recording continues after a pause
            startListening();
        }

        @Override
        public void onResult(RecognizerResult result, boolean isLast) {
            String value = SpeechResultParser.parseSpeechResult(result.getResultString());
            AppLogger.logInfo("xunfei->result:" + value + "," + isLast);
            // The parsed text is added to the current segment's buffer and also shown on the view
            // through showError.
            resultBuilder.append(value);
            view.showError(value);
            // Only the last result after a stop request starts the merge; earlier partial results
            // just update the text.
            if (stopRequested && isLast) {
                stopRequested = false;
                if (recognizer != null) {
                    recognizer.cancel();
                }
                mergeAndUpload();
            }
        }

        @Override
        public void onError(SpeechError error) {
            AppLogger.logInfo("xunfei->error code=" + error.getErrorCode());
            // An error after a stop request also ends the session, so the merge still runs and the
            // recorded segments are not left waiting.
            if (stopRequested) {
                stopRequested = false;
                if (recognizer != null) {
                    recognizer.cancel();
                }
                mergeAndUpload();
            }
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }
    }
}
