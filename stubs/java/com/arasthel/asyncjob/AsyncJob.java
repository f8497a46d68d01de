// Stand-in for Arasthel's com.arasthel.asyncjob.AsyncJob: runs work on a new background thread and results on the main thread.
package com.arasthel.asyncjob;

import android.os.Handler;
import android.os.Looper;

public class AsyncJob<JobResult> {
    private AsyncAction<JobResult> actionInBackground;
    private AsyncResultAction<JobResult> actionOnMainThread;

    public static void doInBackground(final OnBackgroundJob onBackgroundJob) {
        new Thread(onBackgroundJob::doOnBackground).start();
    }

    public static void doOnMainThread(final OnMainThreadJob onMainThreadJob) {
        new Handler(Looper.getMainLooper()).post(onMainThreadJob::doInUIThread);
    }

    public void start() {
        new Thread(() -> {
            final JobResult result = actionInBackground.doAsync();
            if (actionOnMainThread != null) {
                doOnMainThread(() -> actionOnMainThread.onResult(result));
            }
        }).start();
    }

    public static class AsyncJobBuilder<JobResult> {
        private AsyncAction<JobResult> asyncAction;
        private AsyncResultAction<JobResult> asyncResultAction;

        public AsyncJobBuilder<JobResult> doInBackground(AsyncAction<JobResult> action) {
            this.asyncAction = action;
            return this;
        }

        public AsyncJobBuilder<JobResult> doWhenFinished(AsyncResultAction<JobResult> action) {
            this.asyncResultAction = action;
            return this;
        }

        public AsyncJob<JobResult> create() {
            AsyncJob<JobResult> job = new AsyncJob<>();
            job.actionInBackground = asyncAction;
            job.actionOnMainThread = asyncResultAction;
            return job;
        }
    }

    public interface AsyncAction<ActionResult> {
        ActionResult doAsync();
    }

    public interface AsyncResultAction<ActionResult> {
        void onResult(ActionResult result);
    }

    public interface OnBackgroundJob {
        void doOnBackground();
    }

    public interface OnMainThreadJob {
        void doInUIThread();
    }
}
